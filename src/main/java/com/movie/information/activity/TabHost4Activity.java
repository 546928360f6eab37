/*
 * Shows a two-page swipeable screen, a message page and a friend page, with two radio buttons
 * above it that choose the page. onCreate finds the header label, then runs findViews,
 * setListeners and init in that order, and only then checks the first button, so the
 * checked-change handler finds its views and fragments ready. Checking a button moves the pager,
 * refreshes that page's fragment, shows or hides the add-group label, restyles both buttons and
 * scrolls the header strip. Page swipes go to a TabPageChangeListener that is given this activity.
 * A second back press within two seconds ends the process.
 */
package com.movie.information.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/**
 * TabHost4
 */
public class TabHost4Activity extends FragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private RadioGroup rgs;
	private RadioButton rb1, rb2;
	private ViewPager pager;
	private ArrayList<Fragment> fragmentsList;
	private FragmentTabAdapter tabAdapter;
	/**
	 * Pixel offset of the checked tab, as returned by setTextStyle; onCheckedChanged uses it as
	 * the horizontal scroll target.
	 */
	private float rd1;
	private HorizontalScrollView mScrollView;
	private MessageFragment fragment1;
	private FriendFragment fragment2;
	private DisplayMetrics displayMetrics;
	private Context context;
	private TextView addGroupView;

	/**
	 * Must run after setContentView, since every lookup searches the layout set there.
	 */
	private void findViews() {
		rgs = (RadioGroup) findViewById(R.id.perform_radioGroup);
		rb1 = (RadioButton) findViewById(R.id.perform_btn1);
		rb2 = (RadioButton) findViewById(R.id.perform_btn2);
		mScrollView = (HorizontalScrollView) findViewById(R.id.perform_horizontalScrollView);
		pager = (ViewPager) findViewById(R.id.perform_pager);

		rb1.setText("消息");
		rb2.setText("好友");
	}

	/**
	 * 选择制定的tab页
	 * 
	 * @param flag
	 */
	final void selectTab(int flag) {
		// Flags other than 0 and 1 do nothing. performClick checks the button, so onCheckedChanged
		// also runs and restyles the tabs.
		if (flag == 0) {
			pager.setCurrentItem(0);
			rb1.performClick();
			tabAdapter.notifyDataSetChanged();
		} else if (flag == 1) {
			pager.setCurrentItem(1);
			rb2.performClick();
			tabAdapter.notifyDataSetChanged();
		}
	}

	private void setListeners() {
		rgs.setOnCheckedChangeListener(this);
		pager.setOnPageChangeListener(new TabPageChangeListener(this));
	}

	private void init() {

		// List order sets the page index: index 0 is the message fragment and index 1 the friend
		// fragment, which matches the indices used in selectTab and onCheckedChanged.
		fragmentsList = new ArrayList<Fragment>();
		fragment1 = new MessageFragment();
		fragmentsList.add(fragment1);
		fragment2 = new FriendFragment();
		fragmentsList.add(fragment2);

		tabAdapter = new FragmentTabAdapter(this,getSupportFragmentManager(), fragmentsList);
		pager.setAdapter(tabAdapter);
		pager.setCurrentItem(0);
	}

	/**
	 * The checked button gets the "click" background and white text, and the other gets its normal
	 * background and the notice_name colour. Returns the checked button's rdo1 or rdo2 dimension
	 * in pixels, or 0 when neither button is checked.
	 */
	private float setTextStyle() {
		float result = 0;
		if (rb1.isChecked()) {
			rb1.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_left_click));
			rb2.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_right_normal));

			rb1.setTextColor(this.getResources().getColor(R.color.white));
			rb2.setTextColor(this.getResources()
					.getColor(R.color.notice_name));

			result = getResources().getDimension(R.dimen.rdo1);
		} else if (rb2.isChecked()) {
			rb2.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_right_click));
			rb1.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_left_normal));

			rb2.setTextColor(this.getResources().getColor(R.color.white));
			rb1.setTextColor(this.getResources()
					.getColor(R.color.notice_name));

			result = getResources().getDimension(R.dimen.rdo2);
		}
		return result;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// Half the screen width is subtracted from the tab offset. On a 1080 px wide screen this
		// gives 540, so an rd1 of 700 scrolls the strip to x = 160.
		int diplayWidth =display.getWidth() / 2;

		switch (checkedId) {
		case R.id.perform_btn1:
			pager.setCurrentItem(0);
			fragment1.refreshHeader();
			// The add-group label shows only on the friend page, where a click on it opens
			// fragment2's create-group dialog.
			addGroupView.setVisibility(View.GONE);
			break;
		case R.id.perform_btn2:
			pager.setCurrentItem(1);
			fragment2.refreshUnreadBadge();
			addGroupView.setVisibility(View.VISIBLE);
			break;
		}
		// Restyling runs after the page switch, so the returned offset belongs to the button that
		// was just checked.
		rd1 = setTextStyle();
		mScrollView.smoothScrollTo((int)rd1- diplayWidth, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabhost4);

		context = this;

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Must be found before rb1.setChecked below, because the checked-change handler it
		// triggers changes this label's visibility.
		addGroupView = (TextView) findViewById(R.id.tv_addgroup);
		addGroupView.setOnClickListener(this);

		findViews();
		setListeners();
		// The adapter and fragments must exist before the first check, because onCheckedChanged
		// moves the pager and calls fragment1.
		init();
		rb1.setChecked(true);
		// Sets rd1 to the first tab's offset without scrolling.
		rd1 = setTextStyle();
	}


	/**
	 * Time of the last back press that showed the exit hint. Starting at 0 means the first press
	 * always shows the hint.
	 */
	private long lastBackTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& keyEvent.getRepeatCount() == 0) {
			// Only a fresh press counts, since repeats from a held key are excluded above. A press
			// more than 2000 ms after the last hint shows the hint again and restarts the window;
			// a press within the window finishes and exits the process.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Utils.toast(context, "再按一次退出程序");
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, keyEvent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_addgroup:
			fragment2.showCreateGroupDialog();
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
