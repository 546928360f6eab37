/*
 * Lists post-production resources page by page for a type and city taken from the launching
 * intent, with a category filter and a button to publish a new entry. Each load starts a list task
 * with its own callback object: the first page on start and after a category change, a pull
 * refresh, or the next page when the list asks for more. The page field is the shared cursor: it
 * is reset to 1 for first loads and refreshes and raised by one for each further page. Tapping a
 * row fetches that item's detail by id through a task whose callback also gets the id.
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
import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.ResourcePostProductionDetailTask;
import com.movie.information.task.ResourcePostProductionListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/*
 * class name: ResourcePostProductionListActivity
 * Function : 同城列表信息页面
 */
public class ResourcePostProductionListActivity extends NetBaseActivity
		implements View.OnClickListener, AdapterView.OnItemClickListener,
		PullDownView.OnPullDownListener {
	private ListView listView;
	ImageView noticeButton;
	Animation slideInAnim;
	Animation slideOutAnim;
	ArrayList<ResourcePostProductionListBean> items;
	ResourcePostProductionAdapter adapter;
	PullDownView pullDownView;
	Intent intent;
	Context context;
	private HeadBar headBar;
	private RelativeLayout rl_category1;
	private RelativeLayout rl_category2;
	TextView categoryText;
	private LinearLayout loading;
	ProgDialog progDialog;
	private String title = "";

	Intent extraIntent;

	List<CategoryBean> categories;
	CategoryBean allCategory;

	private void initViews() {
		rl_category1 = (RelativeLayout) findViewById(R.id.rl_category1);
		rl_category1.setOnClickListener(this);
		rl_category2 = (RelativeLayout) findViewById(R.id.rl_category2);
		rl_category2.setVisibility(View.GONE);
		categoryText = (TextView) findViewById(R.id.tv_category1);
		categoryText.setText("类型");
		loading = (LinearLayout) findViewById(R.id.loading);
		initHeadBar();
		initList();
	}

	/**
	 * Starts at "0", the same id that onCreate gives allCategory.
	 */
	String categoryId = "0";

	/**
	 * The intent's title is shown only when it is not empty; otherwise the layout's own center
	 * text stays.
	 */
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

		headBar.setOnLeftButtonClickListener(new ProductionListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ProductionListLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new ProductionListRightButtonListener(this));

	}

	/**
	 * The adapter is given the items list that onItemClick reads rows from, so both see the same
	 * entries.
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
		items = new ArrayList<ResourcePostProductionListBean>();
		adapter = new ResourcePostProductionAdapter(this, context,items);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		noticeButton = (ImageView) findViewById(R.id.img_ordinarynotice);
		noticeButton.setOnClickListener(this);
		slideInAnim = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		slideInAnim.setAnimationListener(new ProductionListShowAnimationListener(this));
		slideOutAnim = AnimationUtils.loadAnimation( context, R.anim.my_translate_action_disappear);
		slideOutAnim.setAnimationListener(new ProductionListHideAnimationListener(this));
		listView.setOnTouchListener(new ProductionListTouchListener(this));
	}



	/**
	 * 加载第一页
	 */

	private void loadFirstPage() {
		// All three loads send typeId, cityId, categoryId, an empty fourth value and the page
		// number as a string.
		page = 1;
		new ResourcePostProductionListTask(new ProductionListReloadCallback(this)).execute(
				typeId, cityId, categoryId, "", "" + page);
	}

	/**
	 * 刷新列表
	 */
	private void refreshList() {
		page = 1;
		new ResourcePostProductionListTask(new ProductionListPullRefreshCallback(this)).execute(
				typeId, cityId, categoryId, "", "" + page);
	}

	private void loadNextPage() {
		// page is raised before the request, so after a refresh two calls ask for "2" and then
		// "3".
		page++;
		new ResourcePostProductionListTask(new ProductionListLoadMoreCallback(this)).execute(
				typeId, cityId, categoryId, "", "" + page);
	}

	private void openCategoryPicker() {
		new CategoryListTask(new ProductionListCategoryCallback(this)).execute(typeId);
	}

	private void openItem(String id) {
		// The callback receives the id as well as the task result.
		new ResourcePostProductionDetailTask(new ProductionDetailOpenCallback(this, id)).execute(
				typeId, id, DataBaseUtils.getUid(context));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are checked separately. Coming back from the publish screen
		// (901) refreshes the list. A result code of 1002 applies the chosen category name and id
		// and reloads page one; without data it reloads with the current category.
		switch (requestCode) {
		case 901:
			refreshList();
			break;
		default:
			break;
		}
		switch (resultCode) {
		case 1002:
			if (data != null) {
				categoryText.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			loadFirstPage();
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Defaults used only until onCreate copies the intent extras over them; a missing extra leaves
	 * null.
	 */
	String typeId = "13";
	String cityId = "0";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_ordinarynotice:
			Intent intent = new Intent();
			intent.setClass(context, PublishNRPostProductActivity.class);
			intent.putExtra("city_id", cityId);
			intent.putExtra("type_id", typeId);
			// Request code 901 makes onActivityResult refresh the list on return.
			startActivityForResult(intent, 901);
			break;

		case R.id.rl_category1:
			openCategoryPicker();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rpostproductionlist);
		context = this;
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
		extraIntent = new Intent();
		initViews();
		loadFirstPage();
	}

	/**
	 * One-based page number sent with every list request.
	 */
	int page = 1;
	int pageSize = 20;
	int pendingCount = 0;
	int retryCount = 0;
	boolean isLoadingMore = false;
	boolean firstLoad = true;

	boolean isRefreshing = false;

	@Override
	public void onRefresh() {
		refreshList();
	}

	@Override
	public void onMore() {
		loadNextPage();
	}
	/**
	 * Cleared by the callbacks' side of a tap only if they set it; onResume sets it back to true.
	 */
	boolean canClick = true;
	@Override
	protected void onResume() {
		super.onResume();
		canClick = true;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		if (canClick) {
			// Uses position minus one as the items index, so the row at position 1 opens
			// items.get(0).
			openItem(items.get(position - 1).getId());
		}
	}

}
