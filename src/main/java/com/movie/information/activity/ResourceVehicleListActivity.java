/*
 * Lists vehicle resources page by page for the type, city and category taken from the launch
 * Intent, in a pull-down list with refresh and automatic load-more. Every load is a
 * VehicleListTask with its own callback object: one for the first load, one for pull refresh and
 * one for load-more. They share the page counter, which the first two reset to 1 and load-more
 * increments. Tapping a row fetches its details through VehicleDetailTask. The category comes from
 * CategoryListTask and returns through onActivityResult, where a chosen category or a finished
 * publish reloads the list.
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
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.VehicleDetailTask;
import com.movie.information.task.VehicleListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/** 资源_剧组用车详情列表Activity */
public class ResourceVehicleListActivity extends NetBaseActivity implements
		PullDownView.OnPullDownListener, AdapterView.OnItemClickListener, View.OnClickListener {
	PullDownView pullDownView;
	private ListView listView;
	private LinearLayout loadingView;
	ArrayList<ResourceVehicleListBean> items;
	VehicleListAdapter adapter;
	Intent intent;
	private RelativeLayout categoryLayout1;
	private RelativeLayout categoryLayout2;
	TextView categoryText;
	private HeadBar headBar;
	ImageView publishButton;
	private String title = "";
	Context context;
	/** 点击事件加锁 */
	boolean clickEnabled = true;
	/**
	 * Defaults kept only when not overwritten in onCreate: type "9", city "0" and category "0",
	 * the id of the "全部" entry.
	 */
	String typeId = "9";
	String cityId = "0";
	String categoryId = "0";
	Intent launchIntent;
	/** 页数 */
	int page = 1;
	/** 每一页的个数 */
	int pageSize = 20;
	ProgDialog progDialog;
	List<CategoryBean> categories;
	CategoryBean allCategory;
	int pendingLoads = 0;
	int retryCount = 0;
	boolean loadingMore = false;
	boolean touchEnabled = true;
	boolean isRefreshing = false;

	Animation slideInAnim;
	Animation slideOutAnim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_rvehiclelist);

		context = this;
		categories = new ArrayList<CategoryBean>();
		// A synthetic "全部" entry whose id "0" matches the initial categoryId.
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		intent = getIntent();
		// The extras replace the defaults; a missing extra sets that field to null, which is then
		// passed to the tasks as is.
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			intent = new Intent();
		}

		progDialog = new ProgDialog(context, "加载数据");

		initViews();
		// Runs after initViews so items, the adapter and pullDownView exist before any load
		// starts.
		loadFirstPage();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		categoryLayout1 = (RelativeLayout) findViewById(R.id.rl_category1);
		categoryLayout1.setOnClickListener(this);

		categoryLayout2 = (RelativeLayout) findViewById(R.id.rl_category2);
		// Only the first category selector is used; the second stays hidden.
		categoryLayout2.setVisibility(View.GONE);

		categoryText = (TextView) findViewById(R.id.tv_category1);
		categoryText.setText("类型");

		loadingView = (LinearLayout) findViewById(R.id.loading);
		initHeader();
		initList();
	}

	/** 加载详情数据 */
	private void loadDetail(String Id) {
		// Sends the current typeId, the row's id and the stored uid; the callback also receives
		// the id.
		new VehicleDetailTask(new VehicleListDetailCallback(this,Id)).execute(typeId, Id,
				DataBaseUtils.getUid(context));
	}

	/**
	 * 初始化标题
	 */
	private void initHeader() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// A missing title extra leaves null here, which is not "" and so is still passed to
		// setCenterTextText.
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}

		headBar.setLeftTvText(this.getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new VehicleListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ListLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new VehicleListRightButtonListener(this));
	}

	/**
	 * 初始化列表
	 */
	private void initList() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		items = new ArrayList<ResourceVehicleListBean>();
		// The adapter is built on this same items list, which onItemClick also indexes.
		adapter = new VehicleListAdapter(this, context, items);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();
		// 发布按钮
		publishButton = (ImageView) findViewById(R.id.img_ordinarynotice);
		publishButton.setOnClickListener(this);
		slideInAnim = AnimationUtils.loadAnimation(context,	R.anim.my_translate_action_appear);
		slideInAnim.setAnimationListener(new VehicleListShowAnimationListener(this));

		slideOutAnim = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		slideOutAnim.setAnimationListener(new VehicleListHideAnimationListener(this));

		listView.setOnTouchListener(new VehicleListTouchListener(this));
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		refresh();
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onMore() {
		loadNextPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(clickEnabled){
			// The position is reduced by one to index items, e.g. position 1 reads items.get(0),
			// so the row at position 0 is not an item.
			loadDetail(items.get(position - 1).getId());			
		}
	}

	/**
	 * 加载第一页数据
	 */
	private void loadFirstPage() {
		// loadFirstPage, refresh and loadNextPage send the same five arguments (type, city,
		// category, an empty string, page). They differ only in the page value and in which
		// callback receives the result.
		page = 1;
		new VehicleListTask(new VehicleListRefreshCallback(this)).execute(typeId, cityId,
				categoryId, "", String.valueOf(page));
	}
	
	/** 当前刷新数据 */
	private void refresh() {
		page = 1;
		new VehicleListTask(new VehicleListPullRefreshCallback(this)).execute(typeId, cityId,
				categoryId, "", String.valueOf(page));
	}
	
	/** 加载更多数据 */
	private void loadNextPage() {
		// page is raised before the request, e.g. from 1 to 2 on the first load-more; only
		// loadFirstPage and refresh set it back to 1.
		page++;
		new VehicleListTask(new VehicleListLoadMoreCallback(this)).execute(typeId, cityId,
				categoryId, "", String.valueOf(page));
	}
	
	/** 显示列表类型 */
	private void showCategoryDialog() {
		new CategoryListTask(new CategoryCallback(this)).execute(typeId);
	}

	/**
	 * 发表信息后跳转回该页面时，刷新数据
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// The two switches are independent. Request 901 (the publish screen) refreshes, and result
		// 1002 applies the returned category and reloads page 1, so a result matching both starts
		// two loads.
		switch (requestCode) {
		case 901:
			refresh();
			break;
		}
		switch (resultCode) {
		case 1002:
			// Without data the category stays as it was, but page 1 is still reloaded.
			if (data != null) {
				categoryText.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			loadFirstPage();
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_category1:
			showCategoryDialog();
			break;
		case R.id.img_ordinarynotice:
			Intent intent = new Intent();
			intent.setClass(context, PublishNRVelhicleActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// Started for result with 901 so that returning from publishing refreshes the list.
			startActivityForResult(intent, 901);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset on every return to this screen; it gates onItemClick.
		clickEnabled = true;
	}
	
};
