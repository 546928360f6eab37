/*
 * Shows a paged, pull-to-refresh list of film-equipment resources for one type and city, filtered
 * by category. onCreate reads title, type_id and city_id from the launching Intent, builds the
 * views and requests page 1; PullDownView then calls onRefresh and onMore, and tapping a row
 * requests that resource's detail. Each request is a task object whose callback receives this
 * activity. Category choices and returns from the publish screen arrive through onActivityResult.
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
import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.ResourceMediaDetailTask;
import com.movie.information.task.ResourceMediaListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示影视器材列表的界面
 * 
 */

public class ResourceMediaListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {
	Context context;
	Intent intent;
	private HeadBar headBar;

	// Entity
	private String title = "";

	ArrayList<ResourceMediaListBean> resourceList;
	MediaListAdapter adapter;
	/**
	 * Row taps act only while this is true; onResume sets it true.
	 */
	boolean canClick = true;
	List<CategoryBean> categoryList;
	/**
	 * Pseudo-category with id "0", the same value categoryId starts with.
	 */
	CategoryBean allCategory;

	/**
	 * Defaults that onCreate replaces for typeId and cityId from the Intent extras.
	 */
	String typeId = "15", cityId = "0", categoryId = "0";
	/**
	 * 1-based page number, sent as a string with each list request.
	 */
	int pageIndex = 1;
	int pageSize = 20;

	/** 列表控件 */
	private ListView listView;
	private RelativeLayout category1Layout, category2Layout;
	TextView category1Text;
	private LinearLayout loadingLayout;

	/** pull down view */
	PullDownView pullDownView;

	ProgDialog progDialog;
	Intent spareIntent;

	/** 一键通知 */
	ImageView noticeImage;
	Animation appearAnimation, disappearAnimation;
	int scrollState = 0, scrollDelta = 0;
	boolean loadingMore = false;
	boolean isFirstLoad = true, isRefreshing = false;

	/** 初始化界面 */
	private void initViews() {
		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);
		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		category2Layout.setVisibility(View.GONE);
		category1Text = (TextView) findViewById(R.id.tv_category1);
		category1Text.setText("类型");
		
		loadingLayout = (LinearLayout) findViewById(R.id.loading);
		initHeadBar();
		initListView();
	}

	private void loadByCategory(String id) {
		// Requests the detail of the resource with the given id for this typeId and uid;
		// MediaDetailTaskCallback also receives the id.
		new ResourceMediaDetailTask(new MediaDetailTaskCallback(this, id))
				.execute(typeId, id, DataBaseUtils.getUid(context));
	}

	/** 初始化标题栏 */
	private void initHeadBar() {
		headBar=(HeadBar) findViewById(R.id.headbar);
		// An empty title leaves the bar's center text unchanged.
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new ResourceMediaListBackClickListener(
				this));
		headBar.setOnLeftTextViewClickListener(new ResourceMediaListBackTextListener(
				this));
		headBar.setOnRightButtonClickListener(new MediaListSearchClickListener(
				this));
	}
	
	/**初始化列表控件*/
	private void initListView(){
		pullDownView=(PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();	
		pullDownView.setOnPullDownListener(this);
		listView=pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		resourceList=new ArrayList<ResourceMediaListBean>();
		// The adapter gets the same resourceList instance that onItemClick indexes.
		adapter=new MediaListAdapter(this,context,resourceList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		noticeImage = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeImage.setOnClickListener(this);
		appearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		appearAnimation.setAnimationListener(new ShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new HideAnimationListener(this));
		listView.setOnTouchListener(new MediaListFooterTouchListener(this));
	}
	
	/**
	 * 加载第一页数据
	 */
	private void loadFirstPage() {
		// loadFirstPage and refreshList send the same page-1 request and differ only in callback:
		// MediaListRefreshCallback here, MediaListLoadCallback in refreshList.
		pageIndex = 1;
		new ResourceMediaListTask(new MediaListRefreshCallback(this)).execute(
				typeId, cityId, categoryId, "",
				String.valueOf(pageIndex));
	}

	/**
	 * 刷新列表
	 */
	private void refreshList() {
		pageIndex = 1;
		new ResourceMediaListTask(new MediaListLoadCallback(this)).execute(
				typeId, cityId, categoryId, "",
				String.valueOf(pageIndex));
	}

	/**
	 * 加载更多
	 */
	private void loadNextPage() {
		// pageIndex moves before the request, so after page 1 this asks for "2".
		pageIndex++;
		new ResourceMediaListTask(new ResourceMediaListCallback(this)).execute(
				typeId, cityId, categoryId, "",
				String.valueOf(pageIndex));
	}

	/** 加载分类 */
	private void loadCategoryOptions() {
		// Requests the category list for typeId; a chosen category is handled in onActivityResult
		// under result code 1002.
		new CategoryListTask(new ResourceMediaCategoryCallback(this)).execute(
				typeId);
	}

	// 选择的分类信息回调方法,也可以是返回列表回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are checked separately, so a return matching 901 that also
		// carries 1002 sends both a refresh and a first-page load.
		switch (requestCode) {
		// 901 is the request code onClick uses for the publish screen.
		case 901:
			refreshList();// 发布返回后刷新列表
			break;
		default:
			break;
		}
		switch (resultCode) {
		case 1002:
			// Without data the filter stays as it was, but page 1 is still reloaded.
			if (data != null) {
				category1Text.setText(data.getStringExtra("category_name"));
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
		case R.id.img_ordinarynotice:// 影视器材发布
			Intent intent = new Intent();
			intent.setClass(context, PublishNRMediaActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// The publish screen gets the current city and type.
			startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			loadCategoryOptions();
			break;
		}		
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rmedialist);
		context = this;
		// 分类
		categoryList = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");

		intent = getIntent(); // 传递过来的id，根据id加载页面内容
		// An extra missing from the Intent leaves title, typeId or cityId null, replacing the
		// default.
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		}else{
			intent=new Intent();
		}
		progDialog = new ProgDialog(context, "加载数据");
		spareIntent = new Intent();
		// initViews runs first so the list and adapter exist when the first request is sent.
		initViews();
		loadFirstPage();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		if (canClick) {
			// The list index is position minus one, so position 1 reads resourceList index 0.
			loadByCategory(resourceList.get(position - 1)
					.getId());
		}
	}

	@Override
	public void onMore() {
		// PullDownView calls onMore for the next page and onRefresh to restart at page 1.
		loadNextPage();
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		canClick = true;
	}
}
