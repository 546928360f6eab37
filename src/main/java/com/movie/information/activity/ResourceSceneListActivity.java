/*
 * Shows a paged, pull-to-refresh list of shooting-scene resources filtered by type, city and
 * category, and opens a scene's detail on tap. onCreate takes title, type and city from the intent
 * and loads page 1; pulling down refreshes, reaching the end loads the next page, and picking a
 * category or returning from the publish screen reloads. Each request is a task whose callback
 * receives this activity and updates sceneList, which the adapter shows directly. An item tap
 * fetches the full scene by id rather than using the list row's data.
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
import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.SceneDetailTask;
import com.movie.information.task.SceneListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ResourceSceneListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	private HeadBar headBar; //标题栏
	private ListView listView;//列表
	private LinearLayout filterLayout; //过滤布局
	private LinearLayout loadingLayout; //加载数据布局
	private RelativeLayout category1Layout;	//类型布局
	private RelativeLayout category2Layout;
	TextView category1Text;	//类型
	PullDownView pullDownView; //下拉列表
	ResourceSceneListAdapter adapter;	//列表适配器
	ArrayList<ResourceSceneListBean> sceneList;	//拍摄场景列表
	Context context;
	Intent intent;
	Animation appearAnimation;	//出现动画
	Animation disappearAnimation;	//消失动画
	ProgDialog progDialog; // 进度条控件

	Intent extraIntent;

	private String title = ""; // 标题
	boolean clickable = true;

	/**
	 * Defaults for the list filters; onCreate replaces typeId and cityId with the launching
	 * intent's extras, and a category choice replaces categoryId.
	 */
	String typeId="5";	//拍摄场景type
	String cityId="0";	//0为全国
	String categoryId="0";	//默认为全部类型
	int page = 1;	//起始页
	int pageSize = 20;	//每页数据数

	int pendingCount = 0;
	int totalCount = 0;
	boolean isLoadingMore = false;
	boolean isRefreshing = true;
	boolean isFetching = false;

	List<CategoryBean> categories; // 类型
	CategoryBean allCategory; // 全部，默认是"0"
	ImageView noticeImage;	//新建拍摄场景图片

	private void initViews() {
		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);
		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		category2Layout.setVisibility(View.GONE);
		category1Text = (TextView) findViewById(R.id.tv_category1);
		category1Text.setText("类型");
		filterLayout = (LinearLayout) findViewById(R.id.layout);
		filterLayout.setOnClickListener(this);
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		// 初始化标题栏
		initHeadBar();
		// 初始化列表组件
		initListView();

	}
	
	/**
	 * 进入场景详情
	 * @param sceneId
	 */
	private void loadSceneByCategory(String sceneId){
		// Fetches one scene with typeId, the scene id and the uid; ResourceSceneDetailCallback is
		// also given the scene id.
		new SceneDetailTask(new ResourceSceneDetailCallback(this, sceneId)).execute(typeId//
				, sceneId//
				, DataBaseUtils.getUid(context));
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);

		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		// 设置左侧文字
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new SceneListLeftButtonListener(
		        this));
		headBar.setOnLeftTextViewClickListener(new SceneListLeftTextListener(this));

		headBar.setOnRightButtonClickListener(new SceneListRightButtonListener(
		        this));
		
	}

	
	/**
	 *  初始化列表组件
	 */
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant)); // 消除分割线
		listView.setDividerHeight(0); // 消除分割线高度
		listView.setVerticalScrollBarEnabled(false); // 滚动条
		listView.setOnItemClickListener(this);
		sceneList = new ArrayList<ResourceSceneListBean>();
		adapter = new ResourceSceneListAdapter(this, context, sceneList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		
		noticeImage = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeImage.setOnClickListener(this);

		appearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		appearAnimation
				.setAnimationListener(new SceneListShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		disappearAnimation
				.setAnimationListener(new SceneListHideAnimationListener(this));

		// 列表的触摸监听
		listView.setOnTouchListener(new SceneListTouchListener(this));
	}

	/**
	 * 加载指定第一页
	 */
	private void loadFirstPage() {
		// loadFirstPage and refreshList send the same page-1 request and differ only in the
		// callback that handles the result; the fourth argument is an empty string in every list
		// request.
		page = 1;
		new SceneListTask(new ResourceSceneMoreCallback(this)).execute(typeId
				, cityId//
				, categoryId//
				, ""//
				, page + "");
	}

	/**
	 * 刷新列表
	 */
	private void refreshList() {
		page = 1;
		new SceneListTask(new ResourceSceneRefreshCallback(this)).execute(typeId//
				, cityId//
				, categoryId//
				, ""//
				, page + "");
	}

	/**
	 * 加载下一页
	 */
	private void loadNextPage() {
		// page is advanced before the request is sent, e.g. from 1 to 2. SceneListLoadMoreCallback
		// rolls it back if the request fails with an error other than 数据为空.
		page++;
		new SceneListTask(new SceneListLoadMoreCallback(this)).execute(typeId//
				, cityId//
				, categoryId//
				, ""//
				, page + "");
	}

	/**
	 * 加载类别
	 */
	private void loadCategories() {
		new CategoryListTask(new SceneListCategoryCallback(this))
		.execute(
		        typeId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 901 is the publish screen opened from the notice image, so returning from it
		// refreshes the list whatever its result code.
		switch (requestCode) {
		case 901:
			refreshList(); // 刷新列表
			break;
		}

		// Result code 1002 carries a chosen category; without data the old category stays but page
		// 1 is still reloaded. Both switches are checked, so one result can trigger both reloads.
		switch (resultCode) {
		case 1002:// 类别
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
		case R.id.rl_category1: {
			loadCategories();
		}
			break;
		case R.id.img_ordinarynotice: {// 跳转到新建界面
			Intent intent = new Intent();
			intent.setClass(context, PublishNRSceneActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			startActivityForResult(intent, 901);
		}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rscenelist);

		context = this;
		categories = new ArrayList<CategoryBean>();
		// An "all" entry with id "0", the same value as the default categoryId meaning every type.
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		intent = getIntent();
		if (null != intent) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			intent = new Intent();
		}

		progDialog = new ProgDialog(context, "加载数据");

		extraIntent = new Intent();
		// Runs after context is set, since initHeadBar and initListView use it for button sizes
		// and animations.
		initViews();
		loadFirstPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
	        long id) {
		if (clickable) {
			// Subtracts one from the tapped position, so position 1 maps to sceneList index 0;
			// taps are ignored while clickable is false, and onResume sets it back to true.
			loadSceneByCategory(sceneList.get(position - 1).getId());
		}
	}

	@Override
	public void onMore() {
		// onMore and onRefresh are PullDownView's hooks for reaching the list's end and pulling
		// down; each starts a new list request.
		loadNextPage();
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;
	}

}
