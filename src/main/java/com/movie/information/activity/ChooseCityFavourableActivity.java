/*
 * Offers a two-page city picker, domestic and overseas, where each page is a CityChooseFragment
 * that receives only the city id from the starting intent. The tabs and the pager stay in step
 * through onCheckedChanged and FavourablePageChangeListener. selectTab calls refreshCities on the
 * chosen page every time it runs. The back image and the back text hide the keyboard and finish
 * the activity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.FragmentListPagerAdapter;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/**
 * 选择优惠活动城市分页
 * 
 */
public class ChooseCityFavourableActivity extends FragmentActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
	private ImageView backImage;
	private TextView backText;
	private RadioGroup cityGroup;		// 国内国外城市标签
	private RadioButton inTab;
	private RadioButton outTab;
	private HorizontalScrollView tabScroll;
	private ViewPager pager;
	private ArrayList<Fragment> fragments;
	private FragmentListPagerAdapter pagerAdapter;
	private Context context;
	private CityChooseFragment inFragment;
	private CityChooseFragment outFragment;
	private float indicatorOffset;		// 游标位置
	/**
	 * Replaced by the city_id extra in onCreate, or by null if that extra is absent, and then
	 * handed to both page fragments.
	 */
	private String cityId = "";			// 定位城市
	/**
	 * 绑定UI元素
	 */
	private void bindViews() {

		// Setup order: back controls, tabs, listeners, pager, then the first tab is checked and
		// styled. initPager relies on the pager found in bindTabs.
		backImage = (ImageView) findViewById(R.id.img_back);
		backImage.setOnClickListener(this);
		backText = (TextView) findViewById(R.id.tv_back);
		backText.setOnClickListener(this);
		bindTabs();
		bindListeners();
		initPager();
		inTab.setChecked(true);
		indicatorOffset = updateTabStyles();
	}
	
	final void selectTab(int pos) {
		// refreshCities runs on every selection of a page, not only the first. Positions other
		// than 0 and 1 do nothing.
		switch (pos) {
		case 0:
			pager.setCurrentItem(0);
			inTab.performClick();
			inFragment.refreshCities();
			pagerAdapter.notifyDataSetChanged();
			break;
		case 1:
			pager.setCurrentItem(1);
			outTab.performClick();
			outFragment.refreshCities();
			pagerAdapter.notifyDataSetChanged();
			break;
		}
	}

	/**
	 * 绑定标签
	 */
	private void bindTabs() {
		cityGroup = (RadioGroup) findViewById(R.id.rg_city);
		inTab = (RadioButton) findViewById(R.id.rb_in);
		outTab = (RadioButton) findViewById(R.id.rb_out);
		tabScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		pager = (ViewPager) findViewById(R.id.vp_pager);
		inTab.setText("国内");
		outTab.setText("海外");
	}

	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		cityGroup.setOnCheckedChangeListener(this);
		pager.setOnPageChangeListener(new FavourablePageChangeListener(this));
	}

	/**
	 * 初始化分页fragment
	 */
	private void initPager() {
		fragments = new ArrayList<Fragment>();
		// The domestic page gets "1" and the overseas page gets "2". Both use the same city id.
		inFragment = new CityChooseFragment(this, "1",cityId);
		fragments.add(inFragment);
		outFragment = new CityChooseFragment(this, "2",cityId);
		fragments.add(outFragment);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		// Only the domestic page is filled at start; the overseas page waits for selectTab(1). The
		// page's list exists after the pager's first layout, so the load is posted to run then.
		pager.post(new Runnable() {
			public void run() {
				inFragment.refreshCities();
			}
		});
	}

	/**
	 * 更新索引界面
	 * 
	 * @return 游标位置
	 * 
	 */
	private float updateTabStyles() {
		// Returns the rdo1 or rdo2 dimension in pixels for the checked tab, or 0 if neither is
		// checked.
		float indicatorLeft = 0.00f;
		if (inTab.isChecked()) {
			inTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_left_click));
			outTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_right_normal));
			inTab.setTextColor(getResources().getColor(R.color.white));
			outTab.setTextColor(getResources().getColor(R.color.notice_name));

			indicatorLeft = this.getResources().getDimension(R.dimen.rdo1);
		} else if (outTab.isChecked()) {
			outTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_right_click));
			inTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_left_normal));
			outTab.setTextColor(getResources().getColor(R.color.white));
			inTab.setTextColor(getResources().getColor(R.color.notice_name));
			indicatorLeft = this.getResources().getDimension(R.dimen.rdo2);
		}

		return indicatorLeft;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		float tab3Left = 0.00f;
		int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		// Half the screen width is subtracted from the tab offset before scrolling. For a
		// 720-pixel screen and an offset of 400, the target is 400 - 360 = 40.
		tab3Left = width / 2;
		if (checkedId == R.id.rb_in) {
			// Only the pager moves here; refreshing the page's cities is left to selectTab.
			pager.setCurrentItem(0);
		} else if (checkedId == R.id.rb_out) {
			pager.setCurrentItem(1);
		}
		indicatorOffset = updateTabStyles();
		tabScroll.smoothScrollTo((int) indicatorOffset
				- (int) tab3Left, 0);
	}

	@Override
	public void onClick(View v) {
		// Both back controls share one branch: hide the keyboard, then finish.
		switch (v.getId()) {
		case R.id.img_back:
		case R.id.tv_back:
			Utils.hideInput(context);		// 隐藏键盘
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_citychoose);
		context = this;
		// cityId must be set before bindViews, since initPager passes it to the fragments.
		cityId = getIntent().getStringExtra("city_id");
		bindViews();
	}
}
