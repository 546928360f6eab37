/*
 * Lists clothing resources for one type and city in a pull-down list with page-by-page loading, a
 * category filter and a button that opens the publish screen. onCreate reads type, city and title
 * from the intent, builds the views and requests page 1. Refresh, load-more and item taps each
 * start a task whose result goes to a callback class holding this activity, and those callbacks
 * fill clothingList behind the adapter. pageIndex and categoryId are shared state: later requests
 * reuse them, and a category choice or a publish result restarts at page 1.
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
import com.movie.information.bean.ResourceClothingListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.ClothingDetailTask;
import com.movie.information.task.ClothingListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ResourceClothingListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {
	private HeadBar headBar;
	Context context;
	Intent intent;

	private ListView listView;
	private RelativeLayout category1Layout, category2Layout;
	TextView category1Text;
	private LinearLayout loadingLayout;

	ImageView noticeImage;

	private String title = "";

	boolean canClick = true;

	/**
	 * Defaults for type, city and "all categories"; onCreate replaces the first two with intent
	 * extras, which are null when an extra is absent.
	 */
	String typeId = "7", cityId = "0",
			categoryId = "0";

	/**
	 * One-based page number sent with every list request; reset to 1 by the first-page and refresh
	 * loads.
	 */
	int pageIndex = 1;
	int pageSize = 20; // 默认20条

	int scrollOffset = 0;
	int scrollCount = 0;

	boolean loadingMore = false;
	boolean autoLoad = true;

	boolean refreshing = false;

	private void initViews() {

		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);

		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		// Only the first category filter is used on this screen.
		category2Layout.setVisibility(View.GONE);

		category1Text = (TextView) findViewById(R.id.tv_category1);
		category1Text.setText("类型");

		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		initHeadBar();

		initListView();

	}

	/**
	 * Requests one resource's detail by its id; ListDetailCallback receives the result along with
	 * that id.
	 */
	private void loadCategory(String id) {
		ClothingDetailTask megCategoryTask = new ClothingDetailTask(
				new ListDetailCallback(this, id));
		megCategoryTask.execute(typeId, id, DataBaseUtils.getUid(context));
	}

	/** 初始化头标题栏 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// The center title is set only when the title is not empty, so an empty title keeps the
		// header's default text.
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));// 返回
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35.0F));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35.0F));
		headBar.setOnLeftButtonClickListener(new ListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ListLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new ListRightButtonListener(this));
	}

	PullDownView pullDownView;

	/**
	 * Backing list for the adapter; the callbacks fill it, and onItemClick reads from it by
	 * position.
	 */
	ArrayList<ResourceClothingListBean> clothingList;
	ClothingListAdapter adapter;

	Animation showAnimation, hideAnimation;

	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);

		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);// 设置分割线的高度
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		clothingList = new ArrayList<>();
		adapter = new ClothingListAdapter(this, context, clothingList);
		listView.setAdapter(adapter);

		// Lets the pull-down view call onMore by itself when the list is scrolled near its end.
		pullDownView.enableAutoFetchMore(true, 1);

		noticeImage = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeImage.setOnClickListener(this);

		showAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);

		showAnimation.setAnimationListener(new ListShowAnimationListener(this));

		hideAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);

		hideAnimation.setAnimationListener(new ListHideAnimationListener(this));

		listView.setOnTouchListener(new ListTouchListener(this));

	}

	/**
	 * Loads page 1 for the current type, city and category; used at startup and after a new
	 * category is chosen. The empty fourth argument is sent in the same slot by every list
	 * request.
	 */
	private void loadFirstPage() {

		pageIndex = 1;
		ClothingListTask megTask = new ClothingListTask(
				new ListRefreshCallback(this));
		megTask.execute(typeId, cityId, categoryId, "", pageIndex + "");

	}

	/**
	 * Same request as loadFirstPage, but ListReloadCallback handles the result; used by
	 * pull-to-refresh and after returning from the publish screen.
	 */
	private void refreshList() {

		pageIndex = 1;
		ClothingListTask megTask = new ClothingListTask(
				new ListReloadCallback(this));
		megTask.execute(typeId, cityId, categoryId, "", pageIndex + "");

	}

	/**
	 * Advances the page before sending, so after page 1 two onMore calls request pages 2 and then
	 * 3.
	 */
	private void loadNextPage() {

		pageIndex++;
		ClothingListTask ClothingListTask = new ClothingListTask(
				new ListLoadMoreCallback(this));
		ClothingListTask
				.execute(typeId, cityId, categoryId, "", pageIndex + "");

	}

	List<CategoryBean> categories;
	/**
	 * An "all" entry with id "0", matching the default categoryId, for the category choices.
	 */
	CategoryBean allCategory;

	/**
	 * Fetches the category list for the current type; ListCategoryCallback handles the result,
	 * including showing the choices.
	 */
	private void showCategoryDialog() {

		CategoryListTask categoryListTask = new CategoryListTask(
				new ListCategoryCallback(this));
		categoryListTask.execute(typeId);

	}

	ProgDialog progDialog;

	Intent launchIntent;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The two switches are separate: request code 901 (the publish screen) refreshes the list,
		// and result code 1002 applies the chosen category and reloads page 1, so one result can
		// trigger both.
		switch (requestCode) {
		case 901:
			refreshList();
			break;

		}
		switch (resultCode) {
		case 1002:
			// Without data the category stays the same but page 1 is still reloaded.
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

		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.img_ordinarynotice:
			intent.setClass(context, PublishNRClothingActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// The publish screen gets this list's city and type, and its result comes back under
			// request code 901.
			startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			showCategoryDialog();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rclothinglist);

		context = this;

		// The category list and "all" entry are built before initViews so they already exist when
		// the category button is first used.
		categories = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");

		intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			intent = new Intent();
		}

		progDialog = new ProgDialog(context, "加载数据");

		launchIntent = new Intent();

		initViews();

		loadFirstPage();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(canClick) {
		// List positions run one ahead of clothingList, so position 1 opens the detail for the
		// first bean.
		loadCategory(clothingList.get(position - 1).getId());
		}
	}

	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	public void onMore() {
		loadNextPage();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables item taps when the screen returns to the foreground.
		canClick = true;
	}

}
