/*
 * Shows the posts of a single community board. onCreate copies the board's image, title,
 * description, counters and plate id from the launching Intent, builds a list header with that
 * info and a two-tab sort bar, then requests page 1. Post pages come from CommunityTopicListTask,
 * whose refresh and load-more callbacks are built with this activity; the page number, sortType
 * and the static topicList are the state that these requests and the tab handlers share. Tapping a
 * post opens CommunityDetailInfoActivity, the floating image opens the publish screen or login,
 * and the avatar opens a menu dialog or login.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.CommunityTopicAdapter;
import com.movie.information.bean.CommunityTopicListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CommunityTopicListTask;
import com.movie.information.task.PersonalCenterTask;
import com.movie.information.view.CircleImageView;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;
import com.movie.information.view.PullDownView.OnPullDownListener;

import java.util.ArrayList;

/**
 * 社区列表详情界面
 */
@SuppressLint("ResourceAsColor")
public class CommunityDetailActivity extends NetBaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,PullDownView.OnPullDownListener {

	/**
	 * Set to this activity in onCreate before any view is inflated, since every inflater and
	 * helper call below uses it.
	 */
	Context context;
	private HeadBar headBar; // 标题栏
	/**
	 * The sort tabs exist twice: topChooseLayout sits inside a list header row and scrolls with
	 * the list, while staticChooseLayout belongs to the activity layout and starts hidden.
	 */
	RelativeLayout topChooseLayout; // 移动选择父布局
	RelativeLayout staticChooseLayout; // 固定选择父布局
	private ListView listView; // 帖子list
	PullDownView pullDownView;//可以上下拉的view
	private View topicHeaderView; // 帖子listview headview
	private View listHeaderView;   //空headview
	private View topChooseView; // 选择view
	CommunityTopicAdapter adapter;
	private ImageView itemImage; // 帖子图片
	ImageView topicImage; // 导航Image
	private TextView itemTitle; // 帖子标题
	private TextView itemInfo; // 帖子内容简介
	private TextView numToday; // 今天帖子个数
	private TextView numScan; // 浏览次数
	private TextView numTopic; // 总帖子数
	private TextView leftMoveText; // 最新 text
	private TextView rightMoveText; // 热门 text
	private TextView leftMoveLine; // 最新 line
	private TextView rightMoveLine; // 热门 line
	private TextView leftStaticText; // 最新 text
	private TextView rightStaticText; // 热门 text
	private TextView leftStaticLine; // 最新 line
	private TextView rightStaticLine; // 热门 line
	private RelativeLayout leftMoveLayout; // 最新layout
	private RelativeLayout rightMoveLayout; // 热门layout
	private RelativeLayout leftStaticLayout; // 最新layout
	private RelativeLayout rightStaticLayout; // 热门layout
	int unusedScrollState=0;  //滚动时滚动状态
	int unusedCounter=0;  //计数器
	boolean unusedLoadingFlag=false;  //正在加载标志
	boolean unusedMoreFlag=true;
	boolean unusedRefreshFlag=false;
	CircleImageView avatarImage;     //登陆用户头像
	// 初始化加载相关变量
	int pageSize=20;  //页面请求返回数据条数 
	/**
	 * Page numbers start at 1. loadTopicList resets this to 1 and loadMoreTopics increments it
	 * before each request, so after the first load a pull-up asks for page 2.
	 */
	int page;    //当前页
	String totalTopicNum;    //总帖子数
	String todayTopicNum;  //今日帖子数
	String title; // 帖子标题	
	String detail; // 帖子内容简介
	String imageUrl; // 帖子图片地址
	String browseNum; // 浏览次数	
	/**
	 * Value 0 goes with the left tab and sortType "1", and value 1 with the right tab and sortType
	 * "2". onClick changes both together, and updateTabStyle styles the tabs by this value.
	 */
	int tabIndex = 0; // 选项卡标示，最新或者热门，默认值为 0
	String plateId; // 板块id
	/**
	 * Sent as the third argument of every CommunityTopicListTask request, so changing it has no
	 * effect until the list is reloaded.
	 */
	String sortType="1"; // 排序类型, 1 最新， 其他 热门 
	/**
	 * Static and public, and replaced by a new empty list on every onCreate. onItemClick reads
	 * posts from it by position, and the tab handlers clear it.
	 */
	public static ArrayList<CommunityTopicListBean> topicList; // 帖子列表
	int[] locationBuffer = new int[2]; // listview上挂headview key
	int[] secondLocationBuffer= new int[2]; // listview下面的layout key
	AlertDialog menuDialog=null;
	String unusedText; // 屏幕信息
	Animation appearAnimation; // 浮动显示
	Animation disappearAnimation; // 浮动消失
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_community_detail_new);
		context = this;
		topicList=new ArrayList<CommunityTopicListBean>();
		
		// Any extra may be absent and leave its field null; bindTopicInfo treats null and empty
		// strings the same way.
		if (getIntent() != null) {
			imageUrl = getIntent().getStringExtra("image_url");
			title = getIntent().getStringExtra("title");
			detail = getIntent().getStringExtra("detail");
			totalTopicNum = getIntent().getStringExtra("total_topic_num");
			todayTopicNum = getIntent().getStringExtra("today_topic_num");
			browseNum = getIntent().getStringExtra("browse_num");
			plateId = getIntent().getStringExtra("plate_id");
		}
		
		// Order matters: initTopHeader creates the header views that bindTopicInfo fills. It also
		// builds the list and adapter before loadTopicList sends the first request.
		initHeadBar();
		initTopHeader();
		bindTopicInfo();  //绑定头部信息
		loadTopicList();
	}
	
	/**
	 * 初始化头部标题
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new CommunityDetailBackListener(this));
	}

	/**
	 *  初始化头部内容
	 */
	private void initTopHeader(){
		
		avatarImage=(CircleImageView) findViewById(R.id.mine_img);
		avatarImage.setOnClickListener(this);
		
		topicHeaderView=LayoutInflater.from(context).inflate(R.layout.list_item_community_detail_header, null);
		itemImage = (ImageView) topicHeaderView.findViewById(R.id.item_image);
		itemTitle = (TextView) topicHeaderView.findViewById(R.id.item_title);
		itemInfo = (TextView) topicHeaderView.findViewById(R.id.item_info);
		numToday = (TextView) topicHeaderView.findViewById(R.id.num_today);
		numScan = (TextView) topicHeaderView.findViewById(R.id.num_scan);
		numTopic = (TextView) topicHeaderView.findViewById(R.id.num_topic);
		
		topChooseView = LayoutInflater.from(context).inflate(
				R.layout.list_item_community_choose_top, null);
		// A view inflated with a null parent has no layout params, so the tab row gets AbsListView
		// params before it becomes a list header: full width and 40dp high, converted to pixels by
		// Utils.dip2px.
		AbsListView.LayoutParams topChooseViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 40));
		topChooseView.setLayoutParams(topChooseViewParams);
		topChooseLayout = (RelativeLayout) topChooseView.findViewById(R.id.top_choose_lay_move);											// 最新
		leftMoveLayout = (RelativeLayout) topChooseView.findViewById(R.id.left_lay_move);
		// Both copies of each tab use this activity as their click listener and reach the same
		// case in onClick.
		leftMoveLayout.setOnClickListener(this);
		leftMoveText = (TextView) topChooseView.findViewById(R.id.left_tv_move);
		leftMoveLine = (TextView) topChooseView.findViewById(R.id.left_line_move);
		rightMoveLayout = (RelativeLayout) topChooseView.findViewById(R.id.right_lay_move);
		rightMoveLayout.setOnClickListener(this);
		rightMoveText = (TextView) topChooseView.findViewById(R.id.right_tv_move);
		rightMoveLine = (TextView) topChooseView.findViewById(R.id.right_line_move);
		
		topicImage=(ImageView) findViewById(R.id.topic_img);
		topicImage.setOnClickListener(this);
		
		staticChooseLayout=(RelativeLayout) findViewById(R.id.top_choose_lay_static);
		// Starts hidden, so at first only the in-list copy of the tabs is visible.
		staticChooseLayout.setVisibility(View.GONE);
		leftStaticLayout=(RelativeLayout) findViewById(R.id.left_lay_staic);
		leftStaticLayout.setOnClickListener(this);
		leftStaticText = (TextView) findViewById(R.id.left_tv_staic);
		leftStaticLine = (TextView) findViewById(R.id.left_line_staic);
		rightStaticLayout = (RelativeLayout) findViewById(R.id.right_lay_staic);
		rightStaticLayout.setOnClickListener(this);
		rightStaticText = (TextView) findViewById(R.id.right_tv_staic);
		rightStaticLine = (TextView) findViewById(R.id.right_line_staic);
		
		initListView();
	}

	/**
	 * 初始化listview 
	 */
	private void initListView(){
		
		listHeaderView = LayoutInflater.from(context).inflate(
				R.layout.all_list_head, null);
		AbsListView.LayoutParams listHeaderViewParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 55));
		listHeaderView.setLayoutParams(listHeaderViewParams);
		pullDownView = (PullDownView) findViewById(R.id.pull_down_view);
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		// The selector and the divider both use the transparent colour and the divider height is
		// 0, so rows have no pressed highlight and no gap between them.
		listView.setSelector(R.color.transplant);
		listView.setDivider(getResources().getDrawable(R.color.transplant));
		listView.setDividerHeight(0);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnItemClickListener(this);
		adapter=new CommunityTopicAdapter(context,plateId);	
		// The board info is added first and the tab row second, ahead of any posts; onItemClick
		// relies on this header offset when it maps positions to posts.
		listView.addHeaderView(topicHeaderView);
		listView.addHeaderView(topChooseView);
		pullDownView.addhead();
		// The header views are added before setAdapter, which older Android releases require.
		listView.setAdapter(adapter);
		pullDownView.enableAutoFetchMore(true, 1);
		pullDownView.setShowFooter(); 
		pullDownView.setShowHeader();  
		
		// list触摸事件 
		pullDownView.setOnTouchListener(new CommunityDetailScrollTouchListener(this));
		
		// 动画
		appearAnimation=AnimationUtils.loadAnimation(context, R.anim.my_translate_action_appear);
		appearAnimation.setAnimationListener(new CommunityDetailShowAnimListener(this));
		disappearAnimation=AnimationUtils.loadAnimation(context, R.anim.my_translate_action_disappear);
		disappearAnimation.setAnimationListener(new CommunityDetailHideAnimListener(this));
		
		// list滚动事件
		listView.setOnScrollListener(new CommunityDetailScrollListener(this));
		listView.setOnTouchListener(new CommunityDetailSlideTouchListener(this));
	}
	
	/**
	 * 初始化登陆头像
	 */
	private void loadHeadAvatar(){
		// There are three outcomes. A logged-out user gets the default drawable. A logged-in user
		// with a stored head URL gets that image loaded asynchronously. A logged-in user without
		// one triggers a server request through fetchUserAvatar.
		if(!DataBaseUtils.getLoginState(context)){
			avatarImage.setImageResource(R.drawable.ic_user_avatar);
		} else {		
			// A null stored URL and an empty one both fall through to the network request.
			if(Utils.getHeadUrl(context)!=null&&Utils.getHeadUrl(context).length()>0){
				asyncLoadImageSmallList(avatarImage, Utils.getHeadUrl(context));
			}else{
				fetchUserAvatar();
			}
		}
	}
	
	/**
	 * 请求获取用户资料中的头像
	 */
	private void fetchUserAvatar(){
		// The callback is built with this activity, so the profile result comes back to this
		// screen. The task receives the user id and then the device id.
		PersonalCenterTask task = new PersonalCenterTask(new CommunityDetailPersonalCenterCallback(this));
		task.execute(DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	/**
	 * 设置tab
	 */
	private void updateTabStyle(){
		// The in-list and fixed copies of the tab row are restyled together so they show the same
		// selection. A tabIndex other than 0 or 1 leaves the styles unchanged but still reloads
		// the list.
		if(tabIndex==0){
			leftMoveText.setTextColor(getResources().getColor(R.color.yellow_community_info));
			leftMoveLine.setVisibility(View.VISIBLE);  
			rightMoveText.setTextColor(getResources().getColor(R.color.black_community));
			rightMoveLine.setVisibility(View.GONE);
			leftStaticText.setTextColor(getResources().getColor(R.color.yellow_community_info));
			leftStaticLine.setVisibility(View.VISIBLE);  
			rightStaticText.setTextColor(getResources().getColor(R.color.black_community));
			rightStaticLine.setVisibility(View.GONE);

		}else if(tabIndex==1){
			leftMoveText.setTextColor(getResources().getColor(R.color.black_community));
			leftMoveLine.setVisibility(View.GONE);
			rightMoveText.setTextColor(getResources().getColor(R.color.yellow_community_info));
			rightMoveLine.setVisibility(View.VISIBLE); 
			leftStaticText.setTextColor(getResources().getColor(R.color.black_community));
			leftStaticLine.setVisibility(View.GONE);
			rightStaticText.setTextColor(getResources().getColor(R.color.yellow_community_info));
			rightStaticLine.setVisibility(View.VISIBLE); 
		}	
		// Reloading is part of restyling, so every tab switch from onClick fetches page 1 with the
		// new sortType.
		loadTopicList();  //刷新列表
	}
	
	/**
	 * 设置头像 浏览量 帖子量
	 */
	private void bindTopicInfo(){

		// With no title passed, the head bar shows a generic label, while the header row below
		// shows an empty title instead.
		if(title != null && title.length()>0)
		headBar.setCenterTextText(title);
		else
			headBar.setCenterTextText("话题");
		
			// With no image URL, plate "14" gets the anonymous tag icon and every other plate gets
			// the square default background.
			if(imageUrl != null && imageUrl.length()>0){
				asyncLoadImageBigList(itemImage, imageUrl);
			}else{
				if("14".equals(plateId)){  //悄悄话版块
					itemImage.setImageResource(R.drawable.icon_anonymous_tag);
				}else{ //默认图片
					itemImage.setImageResource(R.drawable.square_bg);
				}
			}
		
			if(title != null && title.length()>0)
			itemTitle.setText(title);
			else
				itemTitle.setText("");
		
			if(detail != null && detail.length()>0)
			itemInfo.setText(detail);
			else
				itemInfo.setText("");
		
			// The counter labels keep their prefix even when the count is missing; for example, a
			// null todayTopicNum shows only "今日 ".
			if(todayTopicNum != null && todayTopicNum.length()>0)
			numToday.setText("今日 "+todayTopicNum);
			else
				numToday.setText("今日 ");
		
			if(browseNum != null && browseNum.length()>0)
			numScan.setText("浏览 "+browseNum);
			else
				numScan.setText("浏览 ");
		
			if(totalTopicNum != null && totalTopicNum.length()>0)
			numTopic.setText("话题 "+totalTopicNum);
			else
				numTopic.setText("话题 ");
	}

	/**
	 * 加载帖子列表
	 */
	private void loadTopicList(){
		// Resets to page 1 and uses the refresh callback, while loadMoreTopics uses the load-more
		// callback.
		page=1;
		CommunityTopicListTask task = new CommunityTopicListTask(new CommunityTopicRefreshCallback(this));
		// The arguments are strings in the order page, plate id, sort type.
		task.execute(String.valueOf(page),plateId,sortType);
	}
	
	/**
	 * 请求下一页数据
	 */
	private void loadMoreTopics(){
		// page is incremented before the request is sent, so it already holds the requested page
		// even if that request fails.
		page++;
		CommunityTopicListTask task = new CommunityTopicListTask(new CommunityTopicLoadMoreCallback(this));
		task.execute(String.valueOf(page),plateId,sortType);
	}
	
	/**
	 * list点击事件
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

			// The code treats positions 0 to 2 as header rows, so position 3 maps to topicList
			// index 0 and position 5 maps to index 2.
			if (position > 2) {
				Intent intent = new Intent();
				intent.setClass(context, CommunityDetailInfoActivity.class);
				// Title, plate id and topic id are the three extras that
				// CommunityDetailInfoActivity reads in its onCreate.
				intent.putExtra("title",topicList.get(position-3).getTitle());
				intent.putExtra("plate_id",topicList.get(position-3).getPlateId());
				intent.putExtra("topic_id", topicList.get(position-3).getTopicId());
				startActivity(intent);				
			}
	}
	
	// 下拉刷新
	public void onRefresh() {
		
		loadTopicList();
	}

	// 上拉加载更多
	public void onMore() {
		
		loadMoreTopics();
	}
	
	
	/**
	 * 用户头像返回刷新
	 */
	protected void onResume() {
		super.onResume();
		// Loading the avatar here rather than in onCreate refreshes it each time the screen comes
		// back, for example after the LoginActivity started by onClick.
		loadHeadAvatar();  //加载头像
	}
	
	
	/**
	 * 下拉菜单
	 */
	private void showMenuDialog(){

		// A new dialog is created on each call and shown before its window is configured. Calling
		// setContentView on the window after show() replaces the default AlertDialog content with
		// the dlg_menu layout.
		menuDialog = new AlertDialog.Builder(context).create(); 		
		menuDialog.setCancelable(true);
		if (!menuDialog.isShowing()) {menuDialog.show();}
		Window window=menuDialog.getWindow();
		// Keeps the soft keyboard hidden and lets the window pan rather than resize.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window.setContentView(R.layout.dlg_menu);
		TextView myTopic =(TextView) window.findViewById(R.id.tv_up);
		// Each menu entry gets its own listener object built with this activity.
		myTopic.setOnClickListener(new CommunityDetailMyTopicClickListener(this)); 
		TextView myComment =(TextView) window.findViewById(R.id.tv_mid);
		myComment.setOnClickListener(new CommunityDetailMyCommentClickListener(this));
		TextView cancel=(TextView) window.findViewById(R.id.tv_cancel);
		cancel.setOnClickListener(new CommunityDetailDismissClickListener(this));

	}

	
	/**
	 * 发帖后返回刷新
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {  
	     // Only request code 901, used when opening the publish screen from onClick, reloads page
	     // 1. resultCode is not checked, so leaving the publish screen without posting also
	     // reloads.
	     switch(requestCode)	{  
	     case 901:  	
	    	 loadTopicList();
	         break;   
	     }  
	 } 
	

	/**
	 * 组件点击事件
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topic_img:   //发帖
			// Publishing needs a login. A logged-out user is sent to LoginActivity without a
			// request code, so returning from there does not reload the list.
			if(DataBaseUtils.getLoginState(context)){		
				Intent intent=new Intent();
				intent.setClass(context, CommunityTopicPublishActivity.class);
				intent.putExtra("plate_id",plateId);
				// The publish screen gets tag "0" and no topic id here, while the topic detail
				// screen passes tag "1" and a topic id.
				intent.putExtra("tag","0");
				startActivityForResult(intent, 901);
			}
			else{
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}	
			break;
			
		case R.id.mine_img: //头像
			if(DataBaseUtils.getLoginState(context)){
			showMenuDialog();
			}
			else{
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			break;
		// The static and moving copies of the same tab share one case, so either copy switches the
		// tab.
		case R.id.left_lay_staic:
		case R.id.left_lay_move: // 最新
			// Tapping the tab that is already selected does nothing, so no duplicate request is
			// sent.
			if (tabIndex != 0) {
				// The old posts are cleared and the adapter notified before the new request, so
				// posts in the previous sort order are not shown while the new page loads. Then
				// the footer is hidden, a loading dialog is shown, and updateTabStyle sends the
				// request.
				topicList.clear();
				adapter.notifyDataSetChanged();
				pullDownView.setHideFooter();
				tabIndex = 0;
				sortType = "1";
				showLoadingDlg();
				updateTabStyle();
			} 
			break;
		case R.id.right_lay_staic:
		case R.id.right_lay_move: // 热门
			if (tabIndex != 1) {
				topicList.clear();
				adapter.notifyDataSetChanged();
				pullDownView.setHideFooter();
				tabIndex = 1;
				sortType = "2";
				showLoadingDlg();
				updateTabStyle();
			}
			break;
		}
	}
	
}
