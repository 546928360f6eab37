/*
 * Shows a paged list of fast-food resources for one type and city, with a county filter,
 * pull-to-refresh, loading more pages and a button to publish a new one. onCreate reads type, city
 * and title from the Intent, builds the views and loads page 1. FastFootListTask requests always
 * send type, city, county, an empty string and the page number. The callback chosen (first page,
 * refresh or more) decides how each result is handled. Tapping an item fetches its detail with
 * FastFootDetailTask. Returning from the publish screen or from choosing a district reloads the
 * list.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DistrictListTask;
import com.movie.information.task.FastFootDetailTask;
import com.movie.information.task.FastFootListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ResourceFastFootListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		PullDownView.OnPullDownListener {

	// headbar相关
	private HeadBar headBar;
	// 标题
	private String title = "";
	// 上下文
	Context context;

	// 分类
	private RelativeLayout category1Layout;
	private RelativeLayout category2Layout;
	TextView category1Text;
	// 加载中
	private LinearLayout loadingLayout;
	// 快餐列表
	private ListView listView;
	// 快餐列表
	PullDownView pullDownView;
	// 快餐列表bean
	ArrayList<ResourceFastFootListBean> beanList;
	// 快餐适配器
	FastFootListAdapter adapter;
	// 表示是否可以点击事件
	boolean itemClickEnabled = true;
	// Intent
	Intent intent;
	Intent launchIntent;
	Intent searchIntent;
	ProgDialog progDialog;
	List<DistrictBean> districts;
	DistrictBean allDistrict;
	ImageView noticeImage;
	/**
	 * Replaced in onCreate by the type_id extra whenever an Intent is present.
	 */
	String typeId = "11";// 默认类型id
	String cityId = "0";
	/**
	 * "0" matches the "全部" (all) entry built in onCreate, so the first load is not filtered by
	 * county.
	 */
	String countyId = "0";
	// 加载数据页数
	int page = 1;

	// 每页条数
	int pageSize = 20;
	// 发布图片状态: 0显示 1隐藏中 2已隐藏
	int fetchCount = 0;
	// 1表示显示动画进行中
	int loadState = 0;
	// 是否正在拖动列表
	boolean loadingMore = false;
	// 手指是否已抬起
	boolean refreshable = true;
	// 隐藏动画结束后是否再显示
	boolean categoryChanged = false;
	// 动画
	Animation appearAnimation;
	Animation disappearAnimation;

	/**
	 * 初始化页面
	 */
	private void initViews() {
		this.category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		this.category1Layout.setOnClickListener(this);
		this.category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		// Only the first filter, county, is used on this screen. The second one is hidden.
		this.category2Layout.setVisibility(View.GONE);
		this.category1Text = (TextView) findViewById(R.id.tv_category1);
		this.category1Text.setText("区/县");
		this.loadingLayout = (LinearLayout) findViewById(R.id.loading);
		initHeadBar();
		initList();
	}

	/**
	 * 打开详情页面
	 */
	private void openDetail(String pId) {
		// The callback is given the item's id. The request sends the type id, item id and current
		// uid.
		FastFootDetailTask task = new FastFootDetailTask(
				new FastFootDetailCallback(this, pId));
		task.execute(new String[] { typeId, pId, DataBaseUtils.getUid(context) });
	}

	/**
	 * 初始化Headbar
	 */
	private void initHeadBar() {
		this.headBar = (HeadBar) this.findViewById(R.id.headbar);
		// The center title is set only when the Intent supplied one that is not empty.
		if (!"".equals(title)) {
			this.headBar.setCenterTextText(title);
		}
		this.headBar.setLeftTvText(this.getString(R.string.go_back));
		this.headBar.setleftBtnPadding(0, 0, 0, 0);
		this.headBar.setLeftBtnTextColor(this.getResources().getColor(
				R.color.white));
		this.headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		this.headBar.setRightBtnHight(Utils.dip2px(this.context, 35));
		this.headBar.setRightBtnWidth(Utils.dip2px(this.context, 35));

		this.headBar
				.setOnLeftButtonClickListener(new FastFootListLeftButtonListener(
						this));
		this.headBar
				.setOnLeftTextViewClickListener(new FastFootListLeftTextListener(
						this));
		this.headBar
				.setOnRightButtonClickListener(new FastFootListRightButtonListener(
						this));

	}

	/**
	 * 初始化list视图
	 */
	private void initList() {
		this.pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		this.pullDownView.addhead();
		this.pullDownView.setOnPullDownListener(this);
		this.listView = this.pullDownView.getListView();
		this.listView.setDivider(this.getResources().getDrawable(
				R.color.transplant));
		this.listView.setDividerHeight(0);
		this.listView.setVerticalScrollBarEnabled(false);
		this.listView.setOnItemClickListener(this);
		this.beanList = new ArrayList<ResourceFastFootListBean>();
		// The adapter gets this activity, its context and the same beanList that onItemClick
		// indexes into.
		this.adapter = new FastFootListAdapter(this, this.context,
				this.beanList);
		this.listView.setAdapter(this.adapter);
		this.pullDownView.enableAutoFetchMore(true, 1);
		this.noticeImage = (ImageView) this
				.findViewById(R.id.img_ordinarynotice);
		this.noticeImage.setOnClickListener(this);

		// 动画初始化
		appearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		// The appear and disappear animations each get a listener bound to this activity, and the
		// list's touch listener is added after them.
		appearAnimation.setAnimationListener(new FastFootListShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new FastFootListHideAnimationListener(this));

		// 监听触摸事件
		listView.setOnTouchListener(new FastFootListTouchListener(this));

	}

	/**
	 * 加载第一页数据
	 */
	private void loadFirstPage() {
		// Sends the same request as refreshList. Only the callback differs, so the two can handle
		// the page-1 result differently.
		this.page = 1;
		FastFootListTask task = new FastFootListTask(
				new FastFootListPageCallback(this));
		task.execute(new String[] { this.typeId, cityId, countyId, "",
				this.page + "" });
	}

	/**
	 * 重新加载
	 */
	private void refreshList() {
		this.page = 1;
		FastFootListTask task = new FastFootListTask(
				new FastFootListRefreshCallback(this));
		task.execute(new String[] { this.typeId, cityId, countyId, "",
				this.page + "" });
	}

	/**
	 * 加载更多
	 */
	private void loadMore() {
		// The page counter is raised before the request is sent. The request uses the new value,
		// and FastFootListCallback lowers it again when the request fails with an error other than
		// 数据为空.
		this.page++;
		FastFootListTask task = new FastFootListTask(
				new FastFootListCallback(this));
		task.execute(new String[] { this.typeId, cityId, countyId, "",
				this.page + "" });
	}

	/**
	 * 展现地址
	 */
	private void loadDistricts() {
		DistrictListTask task = new DistrictListTask(new FastFootDistrictCallback(
				this));
		task.execute(new String[] { cityId });
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are checked separately, so one result can trigger both a
		// refresh and a first-page load.
		switch (requestCode) {
		case 901:
			this.refreshList();
			break;
		default:
			break;
		}

		switch (resultCode) {
		// 1002 means a district was picked. The label and countyId change only when data came
		// back, but page 1 is reloaded either way.
		case 1002:
			// 区/县
			if (data != null) {
				this.category1Text.setText(data.getStringExtra("category_name"));
				this.countyId = data.getStringExtra("category_id");
			}
			this.loadFirstPage();
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_ordinarynotice:
			// 打开新的发布页面
			Intent intent = new Intent();
			// Started with request code 901, so coming back from the publish screen refreshes the
			// list in onActivityResult.
			intent.setClass(this.context, PublishNRFastFoodActivity.class);
			intent.putExtra("city_id", this.cityId);
			intent.putExtra("type_id", this.typeId);
			this.startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			// Clicking the county filter first fetches the districts for the current city.
			// FastFootDistrictCallback handles what comes back.
			this.loadDistricts();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rfastfootlist);
		this.context = this;
		this.districts = new ArrayList<DistrictBean>();
		// A built-in "全部" entry with county id "0" stands for no county filter.
		this.allDistrict = new DistrictBean();
		this.allDistrict.setCounty_id("0");
		this.allDistrict.setCounty_name("全部");
		this.intent = this.getIntent();
		if (this.intent != null) {
			this.title = this.intent.getStringExtra("title");
			this.typeId = this.intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			this.intent = new Intent();
		}
		this.progDialog = new ProgDialog(context, "加载数据");
		this.launchIntent = new Intent();
		this.initViews();
		// The views must exist before the first page loads, because its callback fills the list
		// set up in initList.
		this.loadFirstPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (this.itemClickEnabled) {
			// One is subtracted to turn the list position into an index into beanList.
			openDetail(beanList.get(position - 1).getId());
		}
	}

	@Override
	public void onMore() {
		this.loadMore();
	}

	@Override
	public void onRefresh() {
		this.refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Makes list items clickable again when the user comes back from another screen.
		this.itemClickEnabled = true;
	}
}
