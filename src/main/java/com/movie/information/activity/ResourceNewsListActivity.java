/*
 * Shows a paged, pull-to-refresh list of film-resource news with a category filter. onCreate reads
 * an optional title, builds the header and list, and requests page 1. Every page request runs
 * ResourceNewsListTask with categoryId and the page number and reports to one of three callbacks
 * (first load, pull refresh, load more) that hold this activity and can reach its package-visible
 * list, adapter, view and page fields. Tapping the category row fetches categories, and a picked
 * category returns through onActivityResult and reloads page 1. Tapping an item starts a detail
 * request through ResourceNewsDetailTask.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.bean.ResourceNewsListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 影视资源 新闻资讯
 *
 */
public class ResourceNewsListActivity extends NetBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,PullDownView.OnPullDownListener{

	Context context;
	
	PullDownView pullDownView;
	private ListView listView;
	private HeadBar headBar;
	
	ResourceNewsListAdapter adapter;
	
	
	/**
	 * The adapter is built in initList with this same list object, so callbacks that change
	 * newsList change what the adapter holds.
	 */
	ArrayList<ResourceNewsListBean> newsList;
	
	private RelativeLayout categoryLayout1;
	private RelativeLayout categoryLayout2;
	TextView categoryView;
	
	Intent intent;
	
	ProgDialog progDialog;
	
	private String title = "";
	/**
	 * Package-visible so other classes in this package can clear it; onResume sets it back to
	 * true.
	 */
	boolean itemClickEnabled = true;//为false时不响应列表点击
	
	List<CategoryBean> categories;
	
	/**
	 * Built with id "0" and name "全部"; nothing in this class adds it to categories.
	 */
	CategoryBean allCategory;
	
	private String typeId = "17";
	
	/**
	 * The 1-based number of the page last requested, sent to the task as a string.
	 */
	int page = 1;
	
	int pageSize = 20;
	
	/**
	 * Empty until a category is picked in onActivityResult; the empty string is still sent as the
	 * first task argument.
	 */
	private String categoryId = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rnewslist);
		context = this;
		
		categories = new ArrayList<CategoryBean>();
		
		allCategory = new CategoryBean();
		allCategory.setCategory_id("0");
		allCategory.setCategory_name("全部");
		
		categoryLayout1 = (RelativeLayout)findViewById(R.id.rl_category1);
		categoryLayout1.setOnClickListener(this);
		categoryLayout2 = (RelativeLayout)findViewById(R.id.rl_category2);
		categoryLayout2.setVisibility(View.GONE);
		
		categoryView = (TextView)findViewById(R.id.tv_category1);
		categoryView.setText("类型");
		
		progDialog = new ProgDialog(context, "加载数据");
		
		intent = this.getIntent(); //获取Intent
		
		
		// Without an Intent an empty one is put in its place, so later reads of intent never meet
		// null.
		if(intent!=null){ //取出intent里的数据
			
			title = intent.getStringExtra("title");
		}else{
			intent = new Intent();
		}
		
		
		initViews();
		loadFirstPage();
	}
	
	
	private void initViews() {
		initHeadBar();
		initList();
	}
	
	private void loadCategoryNews(String newsId){
		// The callback gets this activity and the tapped newsId; the task gets typeId, the id and
		// the stored user id.
		new com.movie.information.task.ResourceNewsDetailTask(new NewsListDetailCallback(this, newsId)).execute(typeId,newsId,DataBaseUtils.getUid(context));
	}

	private void initHeadBar() {
		headBar = (HeadBar)findViewById(R.id.headbar);
		// Only a non-empty title replaces the header's centre text.
		if(!"".equals(title)){
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		headBar.setOnLeftButtonClickListener(new NewsListBackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new NewsListBackTextClickListener(this));
	}
	
	/**
	 * 初始化下拉刷新列表
	 */
	private void initList() {
		pullDownView = (PullDownView) findViewById(R.id.listview_news);
		pullDownView.addhead(); //设置下拉列表的下拉图片
		pullDownView.setOnPullDownListener(this); // 设置下拉事件触发listener
		listView = pullDownView.getListView(); // 从下拉抽象类从获得
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);

		newsList = new ArrayList<ResourceNewsListBean>(); // 实例化news列表

		adapter = new ResourceNewsListAdapter(this, context, newsList);
		listView.setAdapter(adapter);

		// Turns on fetching the next page automatically, which reaches this activity through
		// onMore.
		pullDownView.enableAutoFetchMore(true, 1);//设置autofetch动作

	}


	
	private void loadFirstPage() {
		// Both loadFirstPage and refreshList reset to page 1 and send the same request; only the
		// callback differs, so each can treat its result in its own way.
		page = 1;
		new com.movie.information.task.ResourceNewsListTask(new NewsListLoadCallback(this)).execute(categoryId,page+"");
	}
	
	private void refreshList() {
		page = 1;
		new com.movie.information.task.ResourceNewsListTask(new NewsListPullRefreshCallback(this)).execute(categoryId,page+"");
	}
	

	private void loadNextPage() {
		// The page number rises before the request is sent, e.g. after page 1 onMore asks for "2".
		page += 1;
		new com.movie.information.task.ResourceNewsListTask(new NewsListLoadMoreCallback(this)).execute(categoryId,page+"");
	}

	private void loadCategories(){
		new com.movie.information.task.CategoryListTask(new NewsListCategoryCallback(this)).execute(typeId);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only resultCode 1002 is handled and requestCode is ignored; the picked name becomes the
		// row's label and the id the filter, then the list restarts from page 1.
		switch (resultCode) {
		case 1002:
			if(data!=null){
				String category_name = data.getStringExtra("category_name");
				String category_id = data.getStringExtra("category_id");
				categoryView.setText(category_name);
				categoryId = category_id;
				loadFirstPage();
			}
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
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		itemClickEnabled = true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(itemClickEnabled){
			// The position is shifted by one before indexing, so position 1 maps to
			// newsList.get(0).
			loadCategoryNews(newsList.get(position-1).getId());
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
	
}
