/*
 * Lists recording studios page by page for a type, city and district, in a pull-to-refresh list
 * that also fetches more rows near its end. The type and city come from the launching Intent.
 * Loading the first page, refreshing and loading the next page all run RecordingStudioListTask
 * with the same arguments and differ only in how page is set and which callback gets the rows.
 * Tapping a row fetches that studio's detail first, and the district selector fetches the district
 * list first; a result code of 1002 brings the chosen district back and reloads page one. items is
 * the list the adapter was built with, and onItemClick reads rows from it.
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
import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DistrictListTask;
import com.movie.information.task.RecordingStudioDetailTask;
import com.movie.information.task.RecordingStudioListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

// 录音棚列表界面
public class ResourceRecordingStudioListActivity extends NetBaseActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {
	Context context;
	Intent intent;
	Intent extraIntent;// 扩展页面的
	private HeadBar headBar;
	private RelativeLayout category1Layout;// 录音棚所在分类
	private RelativeLayout category2Layout;// 录音棚扩展分类
	TextView category1View;// 录音棚所在分类
	private LinearLayout loadingView;// 加载中视图

	PullDownView pullDownView;// 滑动控件容器
	private ListView listView;
	ArrayList<ResourceRecordingStudioListBean> items;
	StudioListAdapter adapter;
	ProgDialog progDialog;
	private String title = "";
	boolean clickable = true;// 防止重复点击
	/**
	 * onCreate replaces these defaults with the "type_id" and "city_id" extras, which are null
	 * when an extra is missing.
	 */
	String typeId = "14";// 标签分类ID
	String cityId = "0";// 城市ID
	String categoryId = "0";// 区/县分类ID，默认全部
	int page = 1;// 下次要加载的页数,首页为1,下一页为第二页,依次类推
	int pageSize = 20;
	ImageView noticeButton;// 发布信息按钮
	Animation showAnimation;// 动画
	Animation hideAnimation;// 动画
	int footerState = 0;
	int animState = 0;
	boolean downDirection = false;
	boolean upDirection = true;
	boolean pendingShow = false;
	List<DistrictBean> districts;
	/**
	 * An entry with id "0", matching the default categoryId, that stands for every district.
	 */
	DistrictBean allDistricts;//全部

	/**
	 * Also calls initHeadBar and initListView, so it must run after onCreate has set context and
	 * title.
	 */
	private void initCategoryViews() {
		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);
		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		category2Layout.setVisibility(View.GONE);
		category1View = (TextView) findViewById(R.id.tv_category1);
		category1View.setText("区/县");
		loadingView = (LinearLayout) findViewById(R.id.loading);
		initHeadBar();
		// 初始化列表控件
		initListView();
	}

	/**
	 * 从服务器取得录音棚详情
	 * 
	 */
	private void loadItemDetail(String resourceId) {
		// The detail task gets typeId, the resource id and the user id;
		// StudioListDetailOpenCallback keeps the resource id for the result.
		new RecordingStudioDetailTask(new StudioListDetailOpenCallback(this, resourceId))
				.execute(typeId, resourceId, DataBaseUtils.getUid(context));
	}

	/**
	 * 显示顶部条
	 * 
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);// 找到顶部条ID
		// 如果标题不为空的话显示标题
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new StudioListBackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new StudioListLeftTextClickListener(this));
		headBar.setOnRightButtonClickListener(new StudioListSearchClickListener(this));
	}

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		// Created once here and handed to the adapter, so the rows shown and the rows onItemClick
		// reads are the same list.
		this.items = new ArrayList<ResourceRecordingStudioListBean>();
		adapter = new StudioListAdapter(this, context, items);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);

		noticeButton = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeButton.setOnClickListener(this);
		// 显示动画
		showAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		showAnimation.setAnimationListener(new StudioListFooterShowAnimationListener(this));
		// 隐藏动画
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		hideAnimation.setAnimationListener(new StudioListFooterHideAnimationListener(this));
		listView.setOnTouchListener(new StudioListTouchListener(this));
	}

	/**
	 * 装载第一页的数据
	 */
	private void loadFirstPage() {
		page = 1;
		// Same request as refreshList with page 1; only the callback differs. The fourth argument
		// is always an empty string.
		new RecordingStudioListTask(new StudioListRefreshCallback(this)).execute(typeId, cityId, categoryId, "", page + "");
	}

	/**
	 * 刷新页面内容
	 * 
	 */
	private void refreshList() {
		page = 1;// 默认第一页
		new RecordingStudioListTask(new StudioListPullRefreshCallback(this))
				.execute(typeId, cityId, categoryId, "", page + "");
	}

	/**
	 * 装载下一页的数据
	 * 
	 */
	private void loadNextPage() {
		// page is incremented before the request, so it holds the page just requested: after the
		// first page (1), the next scroll requests 2.
		page++;
		new RecordingStudioListTask(new StudioListLoadMoreCallback(this))
				.execute(typeId, cityId, categoryId, "", page + "");
	}

	private void loadDistricts() {// 获取区
		new DistrictListTask(new StudioListDistrictCallback(this)).execute(cityId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A return from the publish screen (request 901) refreshes whatever the result code.
		if (requestCode == 901) {// 从发布页面返回后刷新列表
			refreshList();
		}
		switch (resultCode) {
		// Result 1002 updates the district label and id from the returned data, keeping the old
		// district when data is null, and reloads page one.
		case 1002:
			if (data != null) {
				category1View.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			loadFirstPage();
			break;

		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_ordinarynotice:
			// 跳到发布页面
			Intent intent = new Intent();
			intent.setClass(context, PublishNRRecordingStudioActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// Started with request code 901, so onActivityResult refreshes the list when the
			// publish screen returns.
			startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			// 获取区列表
			loadDistricts();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rrecordingstudiolist);
		context = this;
		// The district list starts empty, and allDistricts is built as the all-districts entry (id
		// "0").
		districts = new ArrayList<DistrictBean>();
		allDistricts = new DistrictBean();
		allDistricts.setCounty_id("0");
		allDistricts.setCounty_name("全部");
		// 获取Intent
		intent = getIntent();
		// 初始化各个组件
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			intent = new Intent();
		}
		progDialog = new ProgDialog(context, "加载数据");
		extraIntent = new Intent();
		initCategoryViews();
		// Runs after initCategoryViews so the adapter and pull view exist when rows arrive.
		loadFirstPage();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if (clickable) {
			// 列表有头部，位置需减一
			loadItemDetail(items.get(arg2 - 1).getId());
		}
	}

	@Override
	public void onMore() {
		loadNextPage();
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	/**
	 * 界面再次显现会调用的函数
	 */
	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;// 每次进来都要初始化，后面的点击操作才会生效
	}

}
