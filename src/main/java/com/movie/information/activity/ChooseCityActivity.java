/*
 * Lets the user pick a city from two pages, domestic and overseas, each a CityChooseFragment2
 * built with the location and city values taken from the starting intent. The radio-button tabs
 * and the ViewPager stay in step: checking a tab moves the pager and restyles the tabs. selectTab
 * moves the pager, clicks the tab and asks that page to load its cities. The back image and the
 * back text both hide the keyboard and close the activity.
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
 * 城市选择分页
 * 
 */
public class ChooseCityActivity extends FragmentActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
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
	private CityChooseFragment2 inFragment;
	private CityChooseFragment2 outFragment;

	private float indicatorOffset;		// 游标位置

	private String localCity = "";      	// 当前定位城市
	private String cityId = "";			// 城市ID
	private String local = "";
	private String city = ""; 			// 选中的城市名
	/**
	 * Read from the Ishome extra, default false, and passed to both page fragments.
	 */
	private boolean isHome = false;	// 是否从首页跳过来的


	/**
	 * 绑定UI元素
	 */
	private void bindViews() {

		// Runs the whole setup in order: back controls, tabs, listeners, then the pager. initPager
		// needs the pager from bindTabs, and the fragments exist only after initPager.
		backImage = (ImageView) findViewById(R.id.img_back);
		backImage.setOnClickListener(this);
		backText = (TextView) findViewById(R.id.tv_back);
		backText.setOnClickListener(this);
		bindTabs();
		bindListeners();
		initPager();
		// The listener is already attached, so checking the first tab can run onCheckedChanged.
		// The styles are applied directly afterwards either way.
		inTab.setChecked(true);
		indicatorOffset = updateTabStyles();
	}
	
	final void selectTab(int pos) {
		// Each case moves the pager, clicks the tab so onCheckedChanged restyles and scrolls, then
		// calls loadCitiesIfNeeded on that page. Positions other than 0 and 1 do nothing.
		switch (pos) {
		case 0:
			pager.setCurrentItem(0);
			inTab.performClick();
			inFragment.loadCitiesIfNeeded();
			pagerAdapter.notifyDataSetChanged();
			break;
		case 1:
			pager.setCurrentItem(1);
			outTab.performClick();
			outFragment.loadCitiesIfNeeded();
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
		pager.setOnPageChangeListener(new CityPageChangeListener(this));
	}

	/**
	 * 初始化分页fragment
	 */
	private void initPager() {
		fragments = new ArrayList<Fragment>();
		// The domestic fragment gets "1" and the overseas fragment "2" as its second argument.
		// Both share the same intent values.
		inFragment = new CityChooseFragment2(this, "1",localCity, cityId, local,city,isHome);
		fragments.add(inFragment);
		outFragment = new CityChooseFragment2(this, "2",localCity, cityId, local,city,isHome);
		fragments.add(outFragment);
		pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		// Only the first page is loaded here; the overseas page loads when selectTab(1) runs. The
		// page's list exists after the pager's first layout, so the load is posted to run then.
		pager.post(new Runnable() {
			public void run() {
				inFragment.loadCitiesIfNeeded();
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
		// The strip is scrolled so the tab offset sits half a screen further left. For a
		// 1080-pixel screen and an offset of 600, the target is 600 - 540 = 60.
		tab3Left = width / 2;
		if (checkedId == R.id.rb_in) {
			// Only the pager is moved here; city loading happens in selectTab.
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
		// Both back controls share one branch.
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
		// Extras are read before bindViews because initPager passes them into the fragment
		// constructors. An absent string extra yields null, which replaces the empty default.
		localCity = getIntent().getStringExtra("local_city");
		cityId = getIntent().getStringExtra("city_id");
		local = getIntent().getStringExtra("local");
		city = getIntent().getStringExtra("city");
		isHome = getIntent().getBooleanExtra("Ishome",false);
		bindViews();
	}
}
