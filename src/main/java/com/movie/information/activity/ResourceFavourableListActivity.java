/*
 * Lists activity entries page by page in a pull-down list. Each request goes through
 * FavourableListTask with typeId, cityId, categoryId, an empty string and the page number. The
 * load methods differ only in the page they ask for and in which callback receives the result.
 * City and category choices come back through onActivityResult, which stores them and loads again
 * from page 1. Tapping a row fetches its details through FavourableDetailTask instead of opening a
 * screen directly.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceFavourableListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.FavourableDetailTask;
import com.movie.information.task.FavourableListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/** 活动列表
 * 
 *
 */
public class ResourceFavourableListActivity extends NetBaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {

	PullDownView pullDownView;
	private ListView listView;
	private HeadBar headBar;
	private RelativeLayout categoryCityLayout;
	private RelativeLayout categoryTypeLayout;
	private TextView cityText;
	TextView typeText;
	ProgDialog progressDialog;
	/**
	 * Holds categories; allCategory is a preset entry with id 0 named 全部.
	 */
	List<CategoryBean> categoryList;
	CategoryBean allCategory;
	Context context;
	ImageView favourableImage;
	Intent intent;
	Animation showAnimation, hideAnimation;
	ArrayList<ResourceFavourableListBean> beanList;
	FavourableListAdapter adapter;
	private String title = "";
	boolean clickable = true;
	
	/**
	 * Defaults to 23, but onCreate replaces it with the type_id extra whenever an intent is
	 * present.
	 */
	String typeId = "23";
	private String cityId = "",categoryId = "";
	/**
	 * Page number sent as text. Every load except loadNextPage resets it to 1, and loadNextPage
	 * increments it before sending. For example, two next-page calls after a load ask for page 3.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	int pendingCount = 0;
	int savedPosition=0;
	boolean loadingMore = false;
	boolean initialized = true;
	boolean refreshing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rfavourablelist);
		context = this;
		categoryList = new ArrayList<CategoryBean>();

		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");

		intent = getIntent();
		if (intent != null) {
			// The title is later compared with an empty string in initHeadBar to decide whether to
			// set the header text.
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
		} else {
			intent = new Intent();
		}

		progressDialog = new ProgDialog(context, "加载数据");

		// initCategoryViews also builds the header and the list, so the adapter exists before
		// loadList starts the first request.
		initCategoryViews();
		loadList();
	}

	/**
	 * 初始化上方分类按钮
	 */
	private void initCategoryViews() {
		categoryCityLayout = (RelativeLayout) findViewById(R.id.rl_category1);
		categoryCityLayout.setOnClickListener(this);
		categoryTypeLayout = (RelativeLayout) findViewById(R.id.rl_category2);
		categoryTypeLayout.setVisibility(View.VISIBLE);
		categoryTypeLayout.setOnClickListener(this);

		cityText = (TextView) findViewById(R.id.tv_category1);
		cityText.setText("城市");
		typeText = (TextView) findViewById(R.id.tv_category2);
		typeText.setText("类型");
		
		initHeadBar();
		initListView();
		
		favourableImage = (ImageView) findViewById(R.id.img_favourable);
		favourableImage.setOnClickListener(this);
	}

	/**
	 * 开启详情页面
	 * @param broadcastId
	 */
	private void openDetail(String broadcastId) {
		// The detail task gets typeId, the row id and the uid; the callback is given this activity
		// and the row id.
		new FavourableDetailTask(new FavourableDetailCallback(this,broadcastId)).execute(typeId,broadcastId,DataBaseUtils.getUid(context));
	}
	
	/**
	 * 初始化标题
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setLeftTvTextColor(getResources().getColor(R.color.transplant));
		headBar.setOnLeftButtonClickListener(new FavourableListBackListener(
				this));
		headBar.setOnLeftTextViewClickListener(new FavourableListTextBackListener(
				this));
	}

	/**
	 * 初始化活动列表
	 */
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_favourable);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		beanList = new ArrayList<ResourceFavourableListBean>();
		adapter = new FavourableListAdapter(this, context, beanList);
		listView.setAdapter(adapter);
		// Auto-fetch is enabled with argument 1; onMore answers by loading the next page.
		pullDownView.enableAutoFetchMore(true, 1);
		
		showAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_appear);
		showAnimation
				.setAnimationListener(new FavourableListShowAnimListener(this));
		hideAnimation = AnimationUtils.loadAnimation(context,
				R.anim.my_translate_action_disappear);
		hideAnimation
				.setAnimationListener(new FavourableListHideAnimListener(this));
		listView.setOnTouchListener(new FavourableListTouchListener(this));
	}

	/**
	 * 加载主页面列表
	 */
	private void loadList() {
		// loadList, refreshList and reloadList send the same request for page 1. They differ only
		// in callback class: one for the first or changed-choice load, one for pull-down refresh,
		// and one for the return from publishing.
		pageIndex = 1;
		new FavourableListTask(new FavourableListPageCallback(this))
				.execute(typeId,cityId,categoryId,"",pageIndex + "");
	}

	/**
	 * 下拉刷新数据
	 */
	private void refreshList() {
		pageIndex = 1;
		new FavourableListTask(new FavourableListRefreshAppendCallback(this))
				.execute(typeId,cityId,categoryId,"",pageIndex + "");
	}

	/**
	 * 加载更多数据
	 */
	private void loadNextPage() {
		pageIndex++;
		new FavourableListTask(new FavourableListMoreCallback(this))
				.execute(typeId,cityId,categoryId,"",pageIndex + "");
	}

	/**
	 * 发布返回后重新加载列表
	 */
	private void reloadList() {
		pageIndex = 1;
		new FavourableListTask(new FavourableListRefreshCallback(this))
				.execute(typeId,cityId,categoryId,"",pageIndex + "");
	}
	
	/**
	 * 打开城市选择列表
	 */
	private void openCityChooser() {
		Intent intent = new Intent();
		intent.putExtra("city_id", cityId);
		intent.setClass(context, ChooseCityFavourableActivity.class);
		// Sent with request code 4001, but onActivityResult acts on the chooser's result code
		// 4002, not on this request code.
		startActivityForResult(intent, 4001);
	}

	/**
	 * 打开类别选择列表
	 */
	private void openCategoryChooser() {
		new CategoryListTask(new FavourableListCategoryCallback(this))
				.execute(typeId);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches on resultCode, not on requestCode. Code 901 reloads after publishing, 1002
		// applies a chosen category, and 4002 applies a chosen city. Both 1002 and 4002 start
		// again from page 1 and do nothing when data is null.
		switch (resultCode) {
		case 901:
			reloadList();
			break;
		case 1002:
			if (data != null) {
				typeText.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
				loadList();
			}
			break;
		case 4002:
			if (data != null) {
				// 如果城市名后面的是“市”，过滤掉这个字
				String cityName = data.getStringExtra("select_cityName");
				// The city name must be non-empty for this check; 上海市 is shown as 上海.
				if (String.valueOf(cityName.charAt(cityName.length() - 1))
						.equals("市")) {
					cityName = cityName.substring(0, cityName.length() - 1);
				}
				cityText.setText(cityName);
				cityId = data.getStringExtra("select_cityId");
				loadList();
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_favourable:
			Intent intent = new Intent();
			intent.setClass(context,PublishNRFavourableActivity.class);
			intent.putExtra("type_id", "23");
			// Starts the publish screen for a result, and returning with result code 901 triggers
			// reloadList. type_id is fixed at 23 here rather than taken from typeId.
			startActivityForResult(intent, 901);
			break;
		case R.id.rl_category1:
			openCityChooser();
			break;
		case R.id.rl_category2:
			openCategoryChooser();
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (clickable) {
			// Subtracts one from the adapter position, so row position 1 opens beanList entry 0.
			// Taps are ignored while clickable is false, and onResume sets it back to true.
			openDetail(beanList.get(position - 1).getId());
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
		clickable = true;
	}
}
