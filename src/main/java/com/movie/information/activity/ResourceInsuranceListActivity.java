/*
 * Shows a paged, pull-to-refresh list of insurance resources filtered by type, city, category and
 * sub-category. page, categoryId and subCategoryId are shared state read by the first-load,
 * refresh and load-more requests, which differ only in their callback and in how they change page.
 * Category choices come back from picker activities through onActivityResult, which resets paging
 * and reloads. Tapping a row fetches that item's detail through a task whose callback receives
 * this activity and the item id.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.CategoryBean_;
import com.movie.information.bean.ResourceInsuranceListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.InsuranceDetailTask;
import com.movie.information.task.InsuranceListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourceInsuranceListActivity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener{
	// /列表
	private ListView listView;
	PullDownView pullDownView;
	// /数据，适配器
	ArrayList<ResourceInsuranceListBean> listData;
	ResourceInsuranceListAdapter adapter;
	Intent intent;
	CategoryBean allCategory;
	private CategoryBean_ allSubCategory;
	Context context;
	private HeadBar headBar;
	private RelativeLayout category1Layout, category2Layout;
	private TextView category2View;
	TextView category1View;
	private LinearLayout loadingLayout;
	ProgDialog progDialog;
	Intent extraIntent;
	List<CategoryBean> categoryTree;
	private Intent subIntent;
	private String title = "";
	boolean canClick = true;
	/**
	 * onCreate replaces this default with the "type_id" extra whenever an intent is present.
	 */
	String typeId = "12";
	String cityId = "0";
	String categoryId = "0";
	String subCategoryId = "0";
	/**
	 * 1-based; set to 1 by first load and refresh, and incremented before each load-more request.
	 */
	int page = 1;
	private boolean hasSubCategory = false;
	private boolean categorySelected = false;
	int pageSize = 20;
	List<CategoryBean> categories;
	private List<CategoryBean_> subCategories;
	/**
	 * Must run after context is set, because initHeadBar sizes the right button with it.
	 */
	private void initViews() {
		category1Layout = (RelativeLayout) findViewById(R.id.rl_category1);
		category1Layout.setOnClickListener(this);
		category2Layout = (RelativeLayout) findViewById(R.id.rl_category2);
		category2Layout.setOnClickListener(this);

		category1View = (TextView) findViewById(R.id.tv_category1);
		category1View.setText("类型");
		category2View = (TextView) findViewById(R.id.tv_category2);
		category2View.setText("种类");
		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		initHeadBar();
		initListView();
	}

	
	/**
	 * Requests the detail of one list item using typeId, the item id and the stored uid; the
	 * callback also receives the id.
	 */
	private void loadByCategory(String id) {
		InsuranceDetailTask mInsuranceDetailTask = new InsuranceDetailTask(new ResourceInsuranceListItemCallback(this, id));
		mInsuranceDetailTask.execute(new String[] {typeId, id, DataBaseUtils.getUid(context)});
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

		headBar.setOnLeftButtonClickListener(new ResourceInsuranceListLeftButtonListener(this));
		 
		headBar.setOnLeftTextViewClickListener(new ResourceInsuranceListLeftTextViewListener(this));

		headBar.setOnRightButtonClickListener(new ResourceInsuranceListRightButtonListener(this));
	}

	/**
	 * addhead inserts a header row, which shifts adapter positions by one (see onItemClick). Auto
	 * fetch-more is switched on with the argument 1.
	 */
	private void initListView() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);

		listView.setOnItemClickListener(this);

		listData = new ArrayList<ResourceInsuranceListBean>();
		adapter = new ResourceInsuranceListAdapter(this, context, listData);
		listView.setAdapter(adapter);

		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();
	}
	
	/**
	 * The request parameters are, in order: type, city, category, sub-category, an empty string
	 * and the page number.
	 */
	private void loadFirstPage() {
		page = 1;
		InsuranceListTask mEquipmentListTask = new InsuranceListTask(new ResourceInsuranceListLoadCallback(this));
		mEquipmentListTask.execute(new String[] {typeId, cityId, categoryId, subCategoryId, "", page + ""});
	}
	private void refreshList() {
		/* 刷新页数 */
		page = 1;
		InsuranceListTask mEquipmentListTask = new InsuranceListTask(new ResourceInsuranceListRefreshCallback(this));
		mEquipmentListTask.execute(new String[] {typeId, cityId, categoryId, subCategoryId, "", page + ""});
	}
	/**
	 * The page number rises before the request, so the first load-more asks for page 2.
	 */
	private void loadNextPage() {
		/* 加载页数 */
		page++;
		InsuranceListTask mEquipmentListTask = new InsuranceListTask(new ResourceInsuranceListLoadMoreCallback(this));
		mEquipmentListTask.execute(new String[] {typeId, cityId, categoryId, subCategoryId, "", page + ""});
		
	}
	
	/**
	 * Fetches the top-level categories for typeId; the category callback handles the reply.
	 */
	private void loadCategories() {
		CategoryListTask categoryListTask = new CategoryListTask(new ResourceInsuranceListCategoryCallback(this));
		categoryListTask.execute(typeId);
	}
	
	/**
	 * Finds the selected category in categoryTree and builds the picker list with the "全部" entry
	 * first, followed by that category's children. The picker opens (request 1001) only if the
	 * category has at least one child. If categoryTree has no matching entry, the toast is shown;
	 * if categoryTree is null, nothing happens.
	 */
	private void showSubCategory() {
		if (categoryTree != null) {
			hasSubCategory = false;
			for (int i = 0; i < categoryTree.size(); i++) {
				if (categoryId.equals(categoryTree.get(i).getCategory_id())) {
					subIntent.setClass(context, SubCategorySelectedActivity.class);
					subIntent.putExtra("selected", category2View.getText().toString());
					subCategories.clear();
					subCategories.add(allSubCategory);
					if (categoryTree.get(i).getChildren() != null) {
						subCategories.addAll(categoryTree.get(i).getChildren());
					}
					subIntent.putExtra("datas", (Serializable) subCategories);
					subIntent.putExtra("title", getString(R.string.tyep_selected));
					if (categoryTree.get(i).getChildren() != null && categoryTree.get(i).getChildren().size() > 0) {
						hasSubCategory = true;
					}
					break;
				}
			}
			if (!hasSubCategory) {
				Utils.showToast(context, "对不起,您选择的类型没有子分类");
			} else {
				startActivityForResult(subIntent, 1001);
			}
		}
	}
	/**
	 * Branches on resultCode, not requestCode. 1002 is a top-level choice: it resets the
	 * sub-category to "0" and its label. 1003 is a sub-category choice. Both reload from page 1,
	 * and with null data the previous ids are kept.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 1002: // 选择类型
			if (data != null) {
				category1View.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			categorySelected = true;
			category2View.setText("种类");
			subCategoryId = "0";
			// showSubCategory recomputes hasSubCategory from categoryTree, so this value only
			// holds until the next sub-category click.
			if (categoryId.equals("0")) { // 判断是否有二级分类
				hasSubCategory = false;
			} else {
				hasSubCategory = true;
			}
			loadFirstPage();
			break;
		case 1003:// 二级分类
			if (data != null) {
				category2View.setText(data.getStringExtra("category_name"));
				subCategoryId = data.getStringExtra("category_id");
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
		case R.id.rl_category1:
			loadCategories();
			break;
		case R.id.rl_category2:
			// The sub-category picker needs a top-level choice first, because categorySelected is
			// only set by a 1002 result.
			if (categorySelected) {
				showSubCategory();
			} else {
				Utils.showToast(context, "请先选择类型");
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rinsurancelist);
		context = this;
		categories = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		
		subCategories = new ArrayList<CategoryBean_>();
		allSubCategory = new CategoryBean_("0", "全部");
		
		intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			cityId = intent.getStringExtra("city_id");
		} else {
			intent = new Intent();
		}
		progDialog = new ProgDialog(context, "加载数据");
		subIntent = new Intent();
		initViews();
		loadFirstPage();
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// 详情
		if (canClick) {
			// Subtracts one for the header row added by addhead; tapping the first data row gives
			// position 1, which is index 0.
			loadByCategory(listData.get(position - 1).getId());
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
		// Re-enables item taps after returning from the detail screen.
		canClick = true;
	}
	
}
