/*
 * Guide screen that shows three full-screen images, start1 to start3, in a ViewPager. onCreate
 * sets context, initImages builds the images at the display's size and looks up the pager, and
 * initPager attaches a StartPagerAdapter and a StartPageChangeListener, each given this activity.
 * The back key has to be pressed twice within 2000 ms to end the app.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.LayoutParams;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {

	private ViewPager viewPager;// 分页布局
	Context context;
	private StartPagerAdapter adapter;
	private DisplayMetrics metrics;
	private long lastBackTime = 0;
	private ImageView firstImage, secondImage;
	ImageView thirdImage;
	List<ImageView> pageImages;

	/** 初始化界面引导 */
	private void initGuide() {
		initImages();
		initPager();
	}

	/** 初始化引导页图片 */
	private void initImages() {
		metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// All three images share this one params object, sized to the display's pixel width and
		// height.
		LayoutParams params = new LayoutParams();
		params.height = metrics.heightPixels;
		params.width = metrics.widthPixels;
		pageImages = new ArrayList<ImageView>();
		firstImage = new ImageView(context);
		secondImage = new ImageView(context);
		thirdImage = new ImageView(context);
		firstImage.setLayoutParams(params);
		secondImage.setLayoutParams(params);
		thirdImage.setLayoutParams(params);

		firstImage.setBackgroundResource(R.drawable.start1);
		secondImage.setBackgroundResource(R.drawable.start2);
		thirdImage.setBackgroundResource(R.drawable.start3);

		firstImage.setScaleType(ScaleType.CENTER_CROP);
		secondImage.setScaleType(ScaleType.CENTER_CROP);
		thirdImage.setScaleType(ScaleType.CENTER_CROP);

		pageImages.add(firstImage);
		pageImages.add(secondImage);
		pageImages.add(thirdImage);
		// 分页界面容器
		viewPager = (ViewPager) findViewById(R.id.start_pager);
	}

	/** 初始化分页 */
	private void initPager() {
		adapter = new StartPagerAdapter(StartActivity.this);
		adapter.notifyDataSetChanged();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new StartPageChangeListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		context = StartActivity.this;
		initGuide();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// The first press, or any press more than 2000 ms after the last one, shows the hint
			// and records the time; a press within 2000 ms finishes the activity and ends the
			// process with System.exit(0). Repeat events from a held key and other keys go to
			// super.
			if (System.currentTimeMillis() - this.lastBackTime > 2000) {
				Utils.toast(context, "再按一次退出程序");

				this.lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
