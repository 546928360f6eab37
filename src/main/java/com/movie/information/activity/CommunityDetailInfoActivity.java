/*
 * Shows one topic and its comments. onCreate takes the title, plate id and topic id from the
 * Intent, puts the emoji-converted title into a list header and requests comment page 1 through
 * CommunityTopicDetailTask. A pull-down refresh restarts at page 1 and a pull-up asks for the next
 * page, each with its own callback built with this activity. The static topicDetailList, page,
 * plateId and topicId are shared by these requests and the adapter. The floating image opens the
 * publish screen for this topic, or login when logged out, and returning from publishing reloads
 * page 1.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.CommunityTopicDetailAdapter;
import com.movie.information.bean.CommunityTopicDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.task.CommunityTopicDetailTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

/*
 * 话题详细
 */

@SuppressLint("ResourceAsColor")
public class CommunityDetailInfoActivity extends NetBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullDownView.OnPullDownListener {

	/**
	 * Holds the inflated activity layout, which is also passed to the adapter.
	 */
	private View rootView;
	private View allListHead;
	Context context;
	private HeadBar headBar;
	private ListView listView;
	PullDownView pullDownView;//可以上下拉的view
	private View titleHeaderView;
	private TextView titleText;
	CommunityTopicDetailAdapter adapter;
	ImageView topicImage; // 顶部图片
	String topicTitle;
	/**
	 * Static and public. Each onCreate replaces it with a fresh empty list before the adapter that
	 * receives it is created.
	 */
	public static ArrayList<CommunityTopicDetailBean> topicDetailList; // 评论列表
	String plateId;
	/**
	 * Page numbers start at 1. loadFirstPage sets this to 1 and loadNextPage increments it before
	 * sending.
	 */
	int page;
	String topicId;   //topic_id
	Animation appearAnimation; // 浮动显示
	Animation disappearAnimation; // 浮动消失
	
	int unusedCounter=0;  //计数器
	int unusedRefreshFlag=0;
	int unusedScrollState=0;
	boolean unusedLoadingFlag=false;  //正在加载标志
	boolean unusedMoreFlag=true; 
	boolean unusedFlag=false;
	
	int pageSize=20;  //页面请求返回数据条数 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated by hand rather than by id so that the root view can be kept in
		// rootView and passed to the adapter.
		rootView = getLayoutInflater().inflate(R.layout.activity_community_detail_info, null);
		setContentView(rootView);
		context = this;
		
		// Missing extras leave these fields null; a null title just leaves the title row empty.
		if(getIntent()!=null){
			topicTitle =getIntent().getStringExtra("title");
			plateId=getIntent().getStringExtra("plate_id");
			topicId=getIntent().getStringExtra("topic_id");
		}
		
		// Must run before initTitle, since initListView hands this list instance to the adapter.
		topicDetailList=new ArrayList<CommunityTopicDetailBean>();
		
		initHeadBar();  //初始化顶部
		initTitle();  //初始化正文
		loadFirstPage();  //初始化加载第一页
	}

	/**
	 * 初始化头部
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new CommunityDetailInfoBackListener(this));
	}
	
	
	/**
	 * 初始化标题
	 */
	private void initTitle(){
		// 顶部空白
		allListHead = LayoutInflater.from(context).inflate(R.layout.all_list_head, null);
		AbsListView.LayoutParams allListHeadParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 55));
		allListHead.setLayoutParams(allListHeadParams);
		
		// 帖子标题
		titleHeaderView = LayoutInflater.from(context).inflate(R.layout.list_item_title, null);
		titleText = (TextView) titleHeaderView.findViewById(R.id.title_tv);
		// The title is first converted by EmojiParser, then wrapped in spans by EmojiSpanBuilder
		// before display. A null or empty title skips both steps.
		if (topicTitle != null && topicTitle.length() > 0) {
			String goalContent = EmojiParser.getInstance(context).parse(topicTitle);
			SpannableString weiboContent = EmojiSpanBuilder.build(context, goalContent);
			titleText.setText(weiboContent);
		}

		topicImage=(ImageView) findViewById(R.id.topic_img); // 图片
		topicImage.setOnClickListener(this);   
		
		initListView();
	}
	
	/**
	 * 初始化列表
	 */
	private void initListView(){
		
		pullDownView = (PullDownView) findViewById(R.id.pull_down_view);
		pullDownView.setOnPullDownListener(this);   //注册监听
		listView = pullDownView.getListView();
		listView.setSelector(R.color.transplant);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		adapter=new CommunityTopicDetailAdapter(context, topicDetailList,rootView,plateId);
		// Added with null data and isSelectable false, so the title row cannot be selected or
		// clicked. It is added before setAdapter.
		listView.addHeaderView(titleHeaderView, null, false);
		pullDownView.addhead();
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter();  //list显示footview
		pullDownView.setShowHeader();  //显示headview
		
		// 动画
		appearAnimation=AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		appearAnimation.setAnimationListener(new CommunityDetailInfoShowAnimListener(this));
		disappearAnimation=AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new CommunityDetailInfoHideAnimListener(this));
		
		// list触摸事件 
		listView.setOnTouchListener(new CommunityDetailInfoSlideTouchListener(this));
	}
	
	/**
	 * 加载第一页评论数据
	 */
	private void loadFirstPage(){
		page=1;
		CommunityTopicDetailTask task = new CommunityTopicDetailTask(new CommunityDetailRefreshCallback(this));
		// The arguments are strings in the order page, plate id, topic id.
		task.execute(String.valueOf(page),plateId,topicId);
	}
	
	/**
	 * 加载下一页评论数据
	 */
	private void loadNextPage(){
		// Incremented before the request, so page 2 is requested after the first load.
		page++;
		CommunityTopicDetailTask task = new CommunityTopicDetailTask(new CommunityDetailLoadMoreCallback(this));
		task.execute(String.valueOf(page),plateId,topicId);
	}
	
	/**
	 * item点击事件
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
	
	
	/**
	 * 下拉刷新
	 */
	public void onRefresh() {
		loadFirstPage();
	}
	
	/**
	 * 上拉刷新
	 */
	public void onMore() {
		loadNextPage();
	}
	
	
	/**
	 * 返回刷新
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {  
	     switch(requestCode)	{  
	     // Request code 901 matches the publish screen opened in onClick. The result code is
	     // ignored, so any return from that screen reloads page 1.
	     case 901:  	
	    	 loadFirstPage();
	         break;   
	     }  
	 } 
	

	/**
	 * 组件点击事件
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topic_img: // 发帖
			// Users who are not logged in go to LoginActivity instead, without a request code.
			if(DataBaseUtils.getLoginState(context)){
				Intent intent=new Intent();
				intent.setClass(context, CommunityTopicPublishActivity.class);
				intent.putExtra("plate_id",plateId);
				// Unlike the board screen, this passes the topic id and tag "1".
				intent.putExtra("topic_id",topicId);
				intent.putExtra("tag","1");
				startActivityForResult(intent, 901);
			}
			else{
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}	
			break;
		}
	}
}
