/*
 * Shows the intent's image URLs in a paging view with a header bar over them, and fades that
 * header in or out with 300 ms alpha animations. One Handler and one HideControlsTask are shared
 * by every call: scheduleHideControls restarts the timer, hideControls cancels it before fading
 * out, and onDestroy cancels it for good. Each fade hands its end to a separate listener object
 * that receives this activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HackyViewPager;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

/**
 * 全屏看图：Intent的"image_urls"是图片地址，"Name"是标题，"position"是先显示的那一张。
 * 点图片显示或隐藏标题栏，标题栏显示一段时间后自动隐藏。
 */
public class ViewPagerActivity extends NetBaseActivity {

	// 标题栏显示后自动隐藏的延时
	private static final long HIDE_DELAY = 3000;

	/**
	 * Static, so every instance shares it. onCreate resets it to false, so a value left by an
	 * earlier screen does not carry over.
	 */
	static boolean controlsHidden = false;

	ArrayList<String> imageUrls;
	View controlsView;
	private HeadBar headBar;
	private HackyViewPager viewPager;
	private final Handler handler = new Handler();
	private final HideControlsTask hideTask = new HideControlsTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before any content view is set, so this
		// call must stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		Intent intent = getIntent();
		imageUrls = intent.getStringArrayListExtra("image_urls");

		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setCenterTextText(intent.getStringExtra("Name"));
		headBar.setOnLeftButtonClickListener(new ViewPagerLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ViewPagerLeftTextListener(this));
		controlsView = headBar;

		viewPager = (HackyViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(new ImagePagerAdapter(this));
		viewPager.setCurrentItem(intent.getIntExtra("position", 0));

		controlsHidden = false;
		// The header starts visible and fades out 3000 ms after creation unless something
		// reschedules or cancels the hide.
		scheduleHideControls();
	}

	void scheduleHideControls() {
		// Removing first means repeated calls restart the delay rather than queue extra hides. For
		// example, calls at 0 ms and 2000 ms give a single hide at 5000 ms.
		handler.removeCallbacks(hideTask);
		handler.postDelayed(hideTask, HIDE_DELAY);
	}

	void hideControls() {
		// Cancelling here stops a queued timer from starting a second fade-out after this one.
		handler.removeCallbacks(hideTask);
		Animation animation = new AlphaAnimation(1f, 0f);
		animation.setDuration(300);
		animation.setAnimationListener(new HideControlsAnimationListener(this));
		controlsView.startAnimation(animation);
	}

	void showControls() {
		Animation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(300);
		animation.setAnimationListener(new ShowControlsAnimationListener(this));
		controlsView.startAnimation(animation);
	}

	@Override
	protected void onDestroy() {
		// Without this, a hide still queued could run on an activity that has already been
		// destroyed.
		handler.removeCallbacks(hideTask);
		super.onDestroy();
	}
}
