/*
 * Shows a paged, pull-to-refresh list of recruit resources of one type, taking the type id and
 * title from the Intent. onCreate builds the header and list, then requests page 1. PullDownView
 * calls onRefresh and onMore, which request page 1 again or the next page. Each request goes
 * through RecruitListTask with its own callback class, which receives this activity. Tapping a row
 * requests that resource's detail through RecruitDetailTask.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.RecruitDetailTask;
import com.movie.information.task.RecruitListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * 列表三级页
 * 
 */
public class ResourceRecruitListActivity extends NetBaseActivity implements
	AdapterView.OnItemClickListener, PullDownView.OnPullDownListener  {

	PullDownView pullDownView;

	private ListView listView; // 列表

	/**
	 * Backing list handed to RecruitListAdapter; tap positions index into it.
	 */
	ArrayList<ResourceRecruitListBean> items;

	RecruitListAdapter adapter;

	Intent intent;

	Context context;

	private HeadBar headBar;

	ProgDialog progDialog;

	Intent extraIntent;

	private Intent cityIntent;

	/**
	 * Header title from the "title" extra; the center text is set only when it is not the empty
	 * string.
	 */
	private String title = "";
	
	/**
	 * Read by onItemClick and set back to true in onResume.
	 */
	boolean canClick=true;

	/**
	 * Defaults to "1", but onCreate overwrites it with the "type_id" extra.
	 */
	String typeId = "1";
	
	/**
	 * Page number of the most recent list request, starting at 1.
	 */
	int page = 1;

	int pageSize = 20;

	

	private void initView() {
		initHeader();
		initList();
	}

	/**
	 * Requests one item's detail by type id, item id and uid; RecruitListDetailCallback also
	 * receives the id.
	 */
	private void loadList(String id) {
		new RecruitDetailTask(new RecruitListDetailCallback(this,id)).execute(new String[] { typeId,
				id, DataBaseUtils.getUid(context) });
	}

	/** 初始化上面横条 */
	private void initHeader() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		if (!"".equals(title))
			headBar.setCenterTextText(title);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(
				R.color.white));
		headBar.setRightBtnBackground(R.drawable.home_sousuo_icon);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));

		headBar.setOnLeftButtonClickListener(new RecruitListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new RecruitListLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new RecruitListRightButtonListener(this));
	}

	private void initList() {
		pullDownView = (PullDownView) findViewById(R.id.listview_equipment);
		pullDownView.addhead();// 头部添加
		pullDownView.setOnPullDownListener(this);// 设置监听器
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(
				R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		items = new ArrayList<ResourceRecruitListBean>();
		adapter = new RecruitListAdapter(this, context, items);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();

	}

	/** 加载第一页 */
	private void loadFirstPage() {
		page = 1;
		new RecruitListTask(new ResourceRecruitListCallback(this)).execute(new String[] { typeId,
				null, Integer.toString(page) });
	}

	/** 下拉刷新页面 */
	private void refreshPage() {
		page = 1;
		new RecruitListTask(new RecruitListRefreshDoneCallback(this)).execute(new String[] {
			typeId, null, Integer.toString(page) });
	}

	/** 加载下一页 */
	private void loadNextPage() {
		// page advances before the request, so page 1 followed by one onMore asks for page 2.
		page += 1;
		new RecruitListTask(new RecruitListLoadMoreCallback(this)).execute(new String[] {
			typeId, null, Integer.toString(page) });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rrecruitlist);
		context = this;
		intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
			typeId = intent.getStringExtra("type_id");
			
		} else {
			intent = new Intent();
		}
		// Prepared for ChooseCityActivity with local "2" and Ishome false.
		cityIntent = new Intent();
		cityIntent.putExtra("local", "2");
		cityIntent.putExtra("Ishome", false);
		cityIntent.setClass(context, ChooseCityActivity.class);

		progDialog = new ProgDialog(context, "加载数据");
		initView();
		loadFirstPage();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(canClick){
		
			// position is reduced by one for the header row added by addhead(), so the first row
			// (position 1) reads items.get(0).
			loadList(items.get(position - 1).getId());
		}
		
		
	}


	@Override
	public void onMore() {
		loadNextPage();

	}

	@Override
	public void onRefresh() {
		refreshPage();

	}

	/**
	 * Re-enables row taps when this list becomes visible again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		canClick = true;
	}
	
	

}
