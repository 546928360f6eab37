/*
 * Lists events page by page in a PullDownView. onCreate reads an optional title, builds the head
 * bar and list, then asks ActionListTask for page 1. Pulling down refreshes page 1 and reaching
 * the end asks for the next page, each request with its own callback. Tapping a row fetches that
 * event's detail with ActionDetailTask, but only while itemClickEnabled is true.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ActionListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.task.ActionDetailTask;
import com.movie.information.task.ActionListTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * 活动列表
 *
 */
public class ActionListActivity extends NetBaseActivity
implements AdapterView.OnItemClickListener, PullDownView.OnPullDownListener{
	PullDownView pullDownView;
	private ListView listView;
	ArrayList<ActionListBean> actionList;
	ActionListAdapter adapter;
	private HeadBar headBar;
	private String title = "";
	ProgDialog progDialog;
	/**
	 * 列表项点击响应开关
	 */
	boolean itemClickEnabled = true;
	/**
	 * 页号
	 */
	int pageIndex = 1;
	/**
	 * Page number sent as a string. loadFirstPage and refreshList reset it to 1, and loadNextPage
	 * increments it before sending, so two onMore calls request page 3 (unless the first one
	 * fails).
	 */
	int pageSize = 20;
	
	
	Context context;
	Intent intent;
	
	private void initView() {
		initHeadBar();
		initList();
	}
	
	
	/**
	 * 打开活动详情
	 */
	private void openDetail(String actionId){
		
		// Request parameters are type "22", the event id and the user id; ActionDetailCallback
		// also keeps actionId.
		ActionDetailTask task = new ActionDetailTask(new ActionDetailCallback(this,actionId));
        task.execute(new String[]{"22",actionId,DataBaseUtils.getUid(context)});
	}
	
	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		// A missing title extra leaves title null, which is not equal to "", so null is passed to
		// the centre text as well.
		if (!"".equals(title)) {
			headBar.setCenterTextText(title);
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);

		headBar.setOnLeftButtonClickListener(new ActionListLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ActionListLeftTextListener(this));
	}
	/**
	 * 初始化列表
	 */
	private void initList() {
		pullDownView = (PullDownView) findViewById(R.id.listview_action);
		pullDownView.addhead();
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		actionList = new ArrayList<ActionListBean>();
		// The adapter is given actionList itself, and onItemClick reads rows back from that same
		// list.
		adapter = new ActionListAdapter(this, context, actionList);
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
	}
	
	/**
	 * 请求加载第一页
	 */
	private void loadFirstPage() {
		pageIndex = 1;
		// Same request as refreshList, but results go to ActionListCallback rather than the
		// refresh callback.
		ActionListTask task = new ActionListTask(new ActionListCallback(this));
        task.execute(new String[]{pageIndex + ""});
	}
	/**
	 * 刷新：请求加载第一页
	 */
	private void refreshList() {
		pageIndex = 1;
		ActionListTask task = new ActionListTask(new ActionListRefreshCallback(this));
        task.execute(new String[]{pageIndex + ""});
	}
	/**
	 * 请求加载下一页
	 */
	private void loadNextPage() {
		pageIndex++;
		ActionListTask task = new ActionListTask(new ActionListLoadCallback(this));
        task.execute(new String[]{pageIndex + ""});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ractionlist);
		context = this;
		progDialog = new ProgDialog(context,"加载数据");
		intent = getIntent();
		if (intent != null) {
			title = intent.getStringExtra("title");
		} else {
			// Without an intent an empty one is kept, so intent is never null afterwards and title
			// stays "".
			intent = new Intent();
		}
		initView();
		
		loadFirstPage();
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position - 1 maps the tapped row to actionList, so row 1 opens actionList.get(0); this
		// assumes one row sits ahead of the data in the list.
		if(itemClickEnabled)
			openDetail(actionList.get(position-1).getId());
		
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
		// Tapping is re-enabled every time the screen comes back to the front.
		itemClickEnabled = true;
	}
	
	

}
