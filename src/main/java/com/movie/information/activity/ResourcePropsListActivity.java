/*
 * Lists film-prop resources page by page in a pull-down list, filtered by type, city and category
 * taken from the launch intent and the category picker. onCreate reads the extras, builds the
 * header, category bar and list, then loads page one. The first load and pull-to-refresh reset
 * pageIndex to 1, while fetching more increments it; each sends a list task whose callback object
 * holds this activity. Tapping an item requests that item's details, and results from the publish
 * screen and the category picker come back through onActivityResult, which reloads the list.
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
import com.movie.information.bean.ResourcePropsListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.ResourcePropsDetailTask;
import com.movie.information.task.ResourcePropsListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ResourcePropsListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {
	Context context;
	PullDownView pullDownView;
	private ListView listView;
	ArrayList<ResourcePropsListBean> items;
	ResourcePropsListAdapter adapter;

	private HeadBar headBar;
	private RelativeLayout category1Layout;// 分类1
	private RelativeLayout category2Layout;//分类2
	TextView category1Text;// 分类名
	private LinearLayout loadingLayout;

	/**
	 * Category list with an "All" entry whose id "0" matches the default categoryId.
	 */
	List<CategoryBean> categories;
	CategoryBean allCategory;

	Intent sourceIntent;
	Intent resultIntent;

	Animation hideAnimation;//隐藏动画
	Animation showAnimation;//显示动画
	ImageView noticeButton;//发布按钮
	
	private String title = "";
	boolean canItemClick = true;
	// 影视道具的默认类型
	String typeId = "8";
	String cityId = "0";
	String categoryId = "0";
	/**
	 * 1-based page number sent to the list task.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	int offset = 0;
	int count = 0;
	boolean isLoadingMore = false;// 是否加载更多
	boolean canFetch = true;
	boolean isRefreshing = false;// 是否正在刷新
	ProgDialog progDialog;
	/**
	 * Only the first category selector is used; the second is hidden. The head bar and list are
	 * also built from here.
	 */
	private void initCategoryViews() {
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

	/**
	 * Sends the tapped item's id to the detail task with the type and user id; the callback is
	 * also given that id.
	 */
	private void loadSubCategory(String categoryId) {
		new ResourcePropsDetailTask(new ResourcePropsDetailOpenCallback(this,
				categoryId)).execute(typeId, categoryId,
				DataBaseUtils.getUid(context));
	}
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar
				.setOnLeftButtonClickListener(new ResourcePropsListLeftButtonListener(
						this));
		headBar.setOnLeftTextViewClickListener(new ResourcePropsListLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ResourcePropsListRightButtonListener(this));
	}

	/**
	 * The adapter is bound to the items list created here, so the callbacks must add to that same
	 * list for rows to appear.
	 */
	private void initListView() {
		pullDownView = (PullDownView) this.findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		items = new ArrayList<ResourcePropsListBean>();
		adapter = new ResourcePropsListAdapter(this, context, items);
		listView.setAdapter(adapter);
		// 装入加载更多界面
		pullDownView.enableAutoFetchMore(true, 1);
		noticeButton =(ImageView) findViewById(R.id.img_ordinarynotice);
		noticeButton.setOnClickListener(this);
		showAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		showAnimation.setAnimationListener(new ResourcePropsListShowAnimationListener(this));
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		hideAnimation.setAnimationListener(new ResourcePropsListHideAnimationListener(this));
		listView.setOnTouchListener(new ResourcePropsListTouchListener(this));
	}

	/**
	 * Reload from page one, used at start and after a category change; it uses a different
	 * callback from refreshList.
	 */
	private void loadFirstPage() {
		pageIndex = 1;
		new ResourcePropsListTask(new ResourcePropsListReloadCallback(this)).execute(typeId,
				cityId, categoryId, "", pageIndex + "");
	}

	private void refreshList() {
		pageIndex = 1;
		new ResourcePropsListTask(new ResourcePropsListRefreshCallback(this)).execute(typeId,
				cityId, categoryId, "", pageIndex + "");
	}

	/**
	 * Increments before the request, so the first "more" asks for page 2.
	 */
	private void loadNextPage() {
		pageIndex++;
		new ResourcePropsListTask(new ResourcePropsListLoadMoreCallback(this)).execute(typeId,
				cityId, categoryId, "", pageIndex + "");
	}

	private void loadCategories() {
		new CategoryListTask(new ResourcePropsListCategoryCallback(this)).execute(typeId);
	}
	/**
	 * 额外信息结果处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code and the result code are checked independently, so one result can
		// trigger both a refresh and a first-page reload.
		switch (requestCode) {
		// 901 is the request code used for the publish screen in onClick.
		case 901:
			refreshList();
			break;
		}
		switch (resultCode) {
		// 1002 carries the chosen category; the list reloads even when no data comes back, keeping
		// the previous category.
		case 1002:
			if (null != data) {
				category1Text.setText(data.getStringExtra("category_name"));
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
			Intent intent = new Intent();
			intent.setClass(context, PublishNRProptActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// Opens the publish screen with the current city and type; its return is handled under
			// request code 901.
			startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			// Tapping the category bar fetches the categories for the current type; the callback
			// handles their display.
			loadCategories();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rpropslist);
		context = this;

		categories = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");

		// Extras override the field defaults; an extra that is absent leaves the field null.
		sourceIntent = getIntent();
		if (sourceIntent != null) {
			title = sourceIntent.getStringExtra("title");
			typeId = sourceIntent.getStringExtra("type_id");
			cityId = sourceIntent.getStringExtra("city_id");
		} else {
			sourceIntent = new Intent();
		}
		progDialog=new ProgDialog(context, "加载数据");
		resultIntent = new Intent();
		initCategoryViews();
		// Runs after the list and adapter exist, since its callback fills them.
		loadFirstPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (canItemClick) {
			// The list position is one ahead of the items index, so position 1 maps to items[0];
			// this assumes a single row before the data.
			loadSubCategory(items.get(position - 1).getId());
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

	@Override
	protected void onResume() {
		super.onResume();
		// Item taps are allowed again when the screen comes back to the front.
		canItemClick=true;
	}

}
