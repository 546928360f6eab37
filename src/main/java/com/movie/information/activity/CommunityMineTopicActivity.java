/*
 * Lists the topics the current user has posted in a pull-to-refresh list that loads page by page.
 * onCreate sets the layout, reads the user id and device id, creates the static topics list, and
 * then builds the header bar and the list before requesting page 1. onRefresh resets to page 1 and
 * onMore asks for the next page. Each starts a CommunityTopicMineTask with a matching callback
 * that holds this activity. A row tap opens the topic detail, and a return under request code 901
 * from the publish screen reloads the first page.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.CommunityMineTopicAdapter;
import com.movie.information.bean.CommunityTopicMineBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CommunityTopicMineTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * @profile  我的话题
 *
 */
@SuppressLint("ResourceAsColor")
public class CommunityMineTopicActivity extends NetBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, PullDownView.OnPullDownListener{

	 /**标题*/
	 private HeadBar headBar;
	 
	/**下拉刷新*/
	PullDownView pullDownView;
	/**
	 * Obtained from pullDownView, so selector, divider and click settings act on the list inside
	 * the pull-down view.
	 */
	private ListView listView;
	/**自定义通用适配器*/
	CommunityMineTopicAdapter adapter;
	/**信息流列表数据List*/
	public static ArrayList<CommunityTopicMineBean> topics;
	/**上下文*/
	Context context;
	/** 头*/
	private View headView;

	
	/** 每页请求信息个数 */
	int pageSize = 20;
	/** 页码 */
	private int page;

	/** 用户编号 */
	private String uid;
	/** 设备标识 */
	private String deviceId;
	
	/**
	 * titleBar的初始化
	 * 
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new MineTopicBackListener(CommunityMineTopicActivity.this));

	}
	
	/**
	 * @category 初始化列表
	 */
	private void initListView() {
		// 创建头布局
		headView = LayoutInflater.from(context).inflate(R.layout.all_list_head,
				null);
		headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 55.0F)));
		
		// With this activity as listener, pull-down and automatic end-of-list fetches arrive at
		// onRefresh and onMore.
		pullDownView = (PullDownView) findViewById(R.id.pull_down_view);
		pullDownView.setOnPullDownListener(CommunityMineTopicActivity.this);
		listView = pullDownView.getListView();
		listView.setSelector(R.color.transplant);
		listView.setDivider(this.getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		// Unlike the comment screen, this adapter gets no root view; it keeps the topics instance
		// that onCreate assigned just before this call.
		adapter = new CommunityMineTopicAdapter(context, topics);
		pullDownView.addhead();
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();
		pullDownView.setShowHeader();

	}
	
	/**
	 * @category 首页刷新
	 */
	private void loadFirstPage() {
		//设置默认显示页码为第一页
		page = 1;
		//开始执行查询请求
		new CommunityTopicMineTask(new MineTopicRefreshCallback(CommunityMineTopicActivity.this)).execute(String
				.valueOf(page), uid,deviceId);
	}
	
	
	/**
	 * @category 下一页刷新
	 */
	private void loadNextPage() {
		//页码自增
		page++ ;
		//开始执行查询请求
		new CommunityTopicMineTask(new  MineTopicLoadMoreCallback(CommunityMineTopicActivity.this)).execute(String
				.valueOf(page), uid,deviceId);
	}
	
	/**
	 * 901 matches the request code used in onClick, so returning from the publish screen reloads
	 * page 1 whatever the resultCode.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 901:
			loadFirstPage();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
				
			// Starts the publish screen for a result so that onActivityResult can refresh the list
			// afterwards.
			case R.id.topic_img:
				Intent intent = new Intent();
				intent.setClass(context, CommunityTopicPublishActivity.class);
				startActivityForResult(intent,901);
				break;
	
			default:
				break;
		}
	
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set by resource id, so this screen keeps no root view reference.
		setContentView(R.layout.activity_community_mine_topic);
		context = this;
		
		// These two values accompany every page request, after the page number, in that order.
		uid =  DataBaseUtils.getUid(context);
		deviceId =  Utils.getDeviceID(context);
		
		// Must be created before initListView, because the adapter is constructed around this
		// exact list object.
		topics = new ArrayList<CommunityTopicMineBean>();
		
		//初始化titleBar
		initHeadBar();
		//初始化各个控件
		initListView();
		//加载首页
		loadFirstPage();
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is handled as the row added by addhead, not a topic, so position n reads
		// topics.get(n-1); tapping position 1 opens the first topic with its title, plate id and
		// topic id as extras.
		if(position>0){
			Intent intent = new Intent();
			intent.setClass(context, CommunityDetailInfoActivity.class);
			intent.putExtra("title", topics.get(position-1).getTitle());
			intent.putExtra("plate_id", topics.get(position-1).getPlateId());
			intent.putExtra("topic_id", topics.get(position-1).getTopicId());
			startActivity(intent);
		}
		
	}

	/**
	 * Resets paging: loadFirstPage sets page to 1 before sending.
	 */
	@Override
	public void onRefresh() {
		loadFirstPage();
	}

	/**
	 * Page is incremented before the request, so successive calls ask for 2, 3, 4 and so on after
	 * a first load.
	 */
	@Override
	public void onMore() {
		loadNextPage();
	}
	
	
}
