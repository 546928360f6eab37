/*
 * Lists film investment and financing resources page by page in a pull-down list, filtered by
 * type, city, a top-level category and a sub-category. Three request methods share
 * ResourceInvestmentListTask and differ only in the page they ask for and the callback that gets
 * the result: loadFirstPage on open and after a filter change, refreshList on pull-to-refresh, and
 * loadNextPage on pull-up. Category choices come back through onActivityResult, and each accepted
 * choice reloads from page 1. Tapping a row runs a detail task whose callback receives this
 * activity and the row's id.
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
import com.movie.information.bean.CategoryBean_;
import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.InvestmentDetailTask;
import com.movie.information.task.ResourceInvestmentListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 影视投融资列表界面
 */
public class ResourceInvestmentListActivity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener{
    private HeadBar headBar;
	ImageView topicImage;
	PullDownView pullDownView;
	private ListView listView;
    ResourceInvestmentListAdapter adapter;
	ArrayList<ResourceInvestmentListBean> items;
	Context context;
    Intent intent;
    Intent resultIntent;
    private Intent selectIntent;
    private String pageTitle = "";
    boolean itemClickEnabled = true;
    /**
     * The default "16" is replaced by the "type_id" extra in onCreate.
     */
    String typeId = "16";
    //当前城市ID
    String cityId = "0";
    /**
     * "0" means no filter; the "全部" entries built in onCreate use the same id.
     */
    String categoryId = "0";
    String subCategoryId = "0";
    
    private List<CategoryBean_> subCategories;
    private CategoryBean_ allSubCategory;
    
    /**
     * 1-based page number, sent to the server as a string.
     */
    int pageIndex = 1;
    private boolean hasSubCategory = false;
    private boolean categorySelected = false;
    
    private RelativeLayout categoryLayout1,categoryLayout2;
    TextView categoryText1;
    private TextView categoryText2;
    
    List<CategoryBean> tempCategories;
    List<CategoryBean> categories;
    CategoryBean allCategory;
    
    int pageSize = 20;
    int loadedCount = 0;
    int lastCount = 0;
    boolean isLoadingMore = false;
    boolean isFirstLoad = true;
    boolean isRefreshing = false;
    
    ProgDialog progDialog;
    
    Animation appearAnimation, disappearAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rinvestmentlist);
		context = this;
		tempCategories = new ArrayList<CategoryBean>();
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		
		subCategories = new ArrayList<CategoryBean_>();
		// The "全部" sub-category with id "0" is always put first in the sub-category picker's list.
		allSubCategory = new CategoryBean_("0","全部");
		intent = getIntent();
		if (intent != null) {
		    pageTitle = intent.getStringExtra("title");
            // These extras replace the default type and city ids before any request is sent.
            typeId = intent.getStringExtra("type_id");
            cityId = intent.getStringExtra("city_id");
		}else{
			intent = new Intent();
		}
		progDialog = new ProgDialog(context, "加载数据");
		
		selectIntent = new Intent();
		
		initViews();
		loadFirstPage();
	}
	
	/***
	 * 初始化界面
	 */
	private void initViews(){
		topicImage = (ImageView) findViewById(R.id.topic_img);
		topicImage.setOnClickListener(this);
		
		categoryLayout1 = (RelativeLayout) findViewById(R.id.rl_category1);
		categoryLayout1.setOnClickListener(this);
		
		categoryLayout2 = (RelativeLayout) findViewById(R.id.rl_category2);
		categoryLayout2.setOnClickListener(this);
		
		categoryText1 = (TextView) findViewById(R.id.tv_category1);
		categoryText1.setText("类型");
		categoryText2 = (TextView) findViewById(R.id.tv_category2);
		categoryText2.setText("篇幅");
		initHeadBar();
        initListView();
	}
	
	private void loadSubCategories(String id){
		// Runs InvestmentDetailTask with the type id, the tapped item's id and the user id; the
		// callback is also given the item id.
		InvestmentDetailTask task = new InvestmentDetailTask(new ResourceInvestmentDetailCallback(ResourceInvestmentListActivity.this, id));
		task.execute(typeId,id,DataBaseUtils.getUid(context));
    }
	
	/**
	 * 初始化头部栏目
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (!"".equals(pageTitle)) {
			headBar.setCenterTextText(pageTitle);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		
		
		headBar.setOnLeftButtonClickListener(new ResourceInvestmentListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ResourceInvestmentBackListener(this));
		headBar.setOnRightButtonClickListener(new ResourceInvestmentSearchListener(this));
	}
	
	/***
	 * 加载下一页数据
	 */
	private void loadNextPage(){
		// The page number is incremented before the request, so moving from page 1 asks for "2".
		pageIndex++;
		ResourceInvestmentListTask task = new ResourceInvestmentListTask(new ResourceInvestmentMoreCallback(ResourceInvestmentListActivity.this));
		task.execute(typeId,cityId,categoryId,subCategoryId,"",""+pageIndex);
    }  
	
	private void refreshList() {
		pageIndex = 1;
		// Same arguments as loadFirstPage, but the result goes to the reload callback used by
		// pull-to-refresh.
		ResourceInvestmentListTask task = new ResourceInvestmentListTask(new ResourceInvestmentReloadCallback(ResourceInvestmentListActivity.this));
		task.execute(typeId,cityId,categoryId,subCategoryId,"",""+pageIndex);
	}
	
	/***
	 * 初始化ListView
	 */
    private void initListView(){
        pullDownView = (PullDownView) findViewById(R.id.listview_investment);
        //显示头部刷新栏 
        pullDownView.addhead();
        pullDownView.setOnPullDownListener(ResourceInvestmentListActivity.this);
        listView = pullDownView.getListView();
        listView.setDivider(getResources().getDrawable(R.color.transplant));
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this);
        items = new ArrayList<ResourceInvestmentListBean>();
        adapter = new ResourceInvestmentListAdapter(ResourceInvestmentListActivity.this,context, items);
        listView.setAdapter(adapter);
        // The pull-down view is set to fetch more automatically; its onMore callback then calls
        // loadNextPage.
        pullDownView.enableAutoFetchMore(true, 1);
        pullDownView.setShowFooter();
        pullDownView.setShowHeader();
        
		// The footer show and hide animations each get a listener holding this activity, and
		// FooterTouchListener handles touches on the list.
		appearAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		appearAnimation.setAnimationListener(new FooterShowAnimationListener(this));
		disappearAnimation = AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new FooterHideAnimationListener(this));
		listView.setOnTouchListener(new FooterTouchListener(this));
    }
    
    /***
     * 请求第一页数据
     */
    private void loadFirstPage(){
        pageIndex = 1;
        // Always restarts at page 1 with the current filters; the refresh callback handles the
        // result.
        ResourceInvestmentListTask task = new ResourceInvestmentListTask(new ResourceInvestmentRefreshCallback(ResourceInvestmentListActivity.this));
        task.execute(typeId,cityId,categoryId,subCategoryId,"",""+pageIndex);
    }   
    
	private void loadCategories(){
		CategoryListTask task = new CategoryListTask(new ResourceInvestmentCategoryCallback(ResourceInvestmentListActivity.this));
		task.execute(typeId);
	}
    
    private void showSubCategoryPicker(){
    	// Does nothing while categories is null.
    	if (categories != null) {
			hasSubCategory = false;
			// Finds the entry whose id matches categoryId and builds the picker list from "全部"
			// plus that entry's children.
			for (int i = 0; i < categories.size(); i++) {
				if (categoryId.equals(categories.get(i).getCategory_id())) {
					selectIntent.setClass(context, SubCategorySelectedActivity.class);
			    	selectIntent.putExtra("selected", categoryText2.getText().toString());
			    	subCategories.clear();
			    	subCategories.add(allSubCategory);
			    	if (categories.get(i).getChildren() != null)
			    		subCategories.addAll(categories.get(i).getChildren());
			    	selectIntent.putExtra("datas", (Serializable)subCategories);
			    	selectIntent.putExtra("title", getString(R.string.tyep_selected));
			    	// Only a matched category with at least one child allows the picker to open;
			    	// otherwise a toast is shown and the method returns.
			    	if(categories.get(i).getChildren()!=null && categories.get(i).getChildren().size()>0)
					hasSubCategory = true;
					break;
				}

			}
			if (!hasSubCategory) {
				Utils.showToast(context, "对不起,您选择的类型没有子分类");
				return;
			}
	        // Request code 1001; the chosen sub-category comes back with result code 1003.
	        startActivityForResult(selectIntent,1001);
		}	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Branches on the result code, not the request code: 1002 is a top-level category, 1003 a
    	// sub-category, and any other code, including the one from the publish screen, changes
    	// nothing.
    	switch (resultCode) {
		case 1002://category1
			if (data!=null) {
                categoryText1.setText(data.getStringExtra("category_name"));
				categoryId = data.getStringExtra("category_id");
			}
			categorySelected = true;
			categoryText2.setText("类型");
			subCategoryId = "0";
			// A new top-level category resets the sub-category to "0", and "0" itself has no
			// sub-categories.
			if (categoryId.equals("0")) {
				hasSubCategory = false;
			}else {
				hasSubCategory = true;
			}
			loadFirstPage();
			break;

			
		case 1003://category2
			if (data!=null) {
				categoryText2.setText(data.getStringExtra("category_name"));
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
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topic_img:
			Intent intent = new Intent();
			intent.setClass(context, PublishNRInvestmentActivity.class);
			// Opens the publish screen for the fixed type "16" with request code 901.
			intent.putExtra("type_id", "16");
			startActivityForResult(intent, 901);
			
			break;
			
		case R.id.rl_category1:
            loadCategories();
			break;
			
		case R.id.rl_category2:
			// The sub-category picker only opens after a top-level category has come back through
			// onActivityResult.
			if (categorySelected) {
				showSubCategoryPicker();
			} else {
				Utils.showToast(context, "请先选择类型");
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// The list position is shifted down by one, so position 1 maps to items[0].
		if (itemClickEnabled) {
			//查看详情
        	loadSubCategories(items.get(position-1).getId());
		}
	}

	/*****
	 * 上拉加载更多
	 */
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
		// Tapping rows is enabled again on every return to this screen.
		itemClickEnabled = true;
	}
	
}
