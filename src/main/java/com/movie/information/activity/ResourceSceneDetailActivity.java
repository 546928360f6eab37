/*
 * Shows one shooting-scene resource passed in as a serialized ResourceSceneDetailBean and lets the
 * user share, collect, call, message or open the publisher's page. onCreate reads the bean and ids
 * from the launching intent, then builds the head bar, binds the views and fills them. The head
 * bar and fillData both read the bean, so they run only after it is set. Taps that leave for
 * another screen clear the clickable flag and onResume sets it back, so a second tap cannot start
 * a duplicate screen. Network work is handed to task objects whose callbacks receive this
 * activity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceSceneDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {

	private View rootView; //根布局
	private ImageView imageView;	//拍摄场景图片
	private RelativeLayout lookImageLayout;	//显示图集

	//拍摄场景信息
	private TextView briefText;
	private TextView homepageText;
	private TextView nameText;
	private TextView publishNameText;
	private TextView timeText;
	private TextView labelText;
	private TextView browseText;
	private TextView addressText;

	private TextView contactNameText;
	private String contactPhone="";
	private String publishId;
	private RelativeLayout callLayout; //打电话布局
	private RelativeLayout leaveLayout; //留言布局
	private LinearLayout personalPageLayout; //个人主页布局

	Intent intent; 
	Context context;
	/**
	 * Gate for tap handlers: cleared when a tap starts a call, chat or image screen and restored
	 * in onResume; launching the login screen leaves it set.
	 */
	boolean clickable=true;
	private String userId; //用户ID

	ResourceSceneDetailBean bean;	//拍摄信息

	private String title; // 分享标题
	private String brief; // 分享描述
	String shareUrl; // 分享网址
	/**
	 * Reused for every tap that opens the official page, so only its target class is set before
	 * each start.
	 */
	private Intent personalPageIntent=new Intent(); 
	private MessageTemporaryBean chatMessage=new MessageTemporaryBean();//聊天消息

	private String resourceId; // 拍摄场景ID
	private String typeId;

	private Toast toast;
	String detailShareUrl;
	ProgDialog progDialog;

	HeadBar headBar;

	/**
	 * Maps a share action code to a label used by handleMessage; codes 3, 4 and any other unlisted
	 * value fall to "UNKNOWN", which suppresses the toast.
	 */
	public static String getActionName(int id) {
		String name = "UNKNOWN";
		switch (id) {
		case 1:
			name = "ACTION_AUTHORIZING";
			break;
		case 2:
			name = "ACTION_GETTING_FRIEND_LIST";
			break;
		case 6:
			name = "ACTION_FOLLOWING_USER";
			break;
		case 5:
			name = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case 7:
			name = "ACTION_TIMELINE";
			break;
		case 8:
			name = "ACTION_USER_INFOR";
			break;
		case 9:
			name = "ACTION_SHARE";
			break;
		}
		return name;
	}

	/**
	 * One Toast is created lazily and reused, so a new message replaces the text of the one
	 * already made instead of building another; onStop cancels it.
	 */
	private void showToast(String string) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}
		toast.setText(string);
		toast.show();
	}

	/**
	 * Static, so the value is shared by every instance of this activity; fillData overwrites
	 * imageUrl with the first image of the scene filled last.
	 */
	public static String localImagePath;
	public static String imageUrl;

	private String shareImageUrl =Utils.shareImageUrl;

	/**
	 * Builds a one-key share of the current title, brief and share link; silent is passed straight
	 * to setSilent, a non-null platform limits the share to that platform, and bool true skips the
	 * local image path and the static imageUrl. The text is the brief followed directly by the
	 * link, with no separator.
	 */
	final void share(boolean silent, String platform, boolean bool) {

		OnekeyShare oks = new OnekeyShare();
		// 通知栏
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		// 地址
		oks.setAddress("");
		// 标题
		oks.setTitle(title);
		// 标题链接
		oks.setTitleUrl(shareUrl);
		// 分享文本
		oks.setText(brief + shareUrl);
		if (!bool) {
			// image是本地图片路径
			oks.setImagePath(localImagePath);
			// 分享网络图的路径
			oks.setImageUrl(imageUrl);
		}

		// 分享网络图的路径
		oks.setImageUrl(shareImageUrl);

		// 分享链接
		oks.setUrl(shareUrl);

		// 分享文件的路径
		oks.setFilePath(localImagePath);
		// 评论
		oks.setComment(shareUrl);
		oks.setSilent(silent);

		// 设置分享的主题
		oks.setTheme(OnekeyShareTheme.CLASSIC);

		// 设置显示的平台

		if (platform != null) {
			oks.setPlatform(platform);
		}

		// 令编辑页面显示为Dialog模式
		oks.setDialogMode();

		// 授权时不使用SSO
		oks.disableSSOWhenAuthorize();

		oks.setShareContentCustomizeCallback(new SceneDetailShareCallback(this));

		oks.show(this);
	}

	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);

		// 设置左侧文字
		headBar.setLeftTvText(getString(R.string.go_back));

		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		
		
		// The collect icon follows the bean's collection flag: "0" shows the uncollected icon, "1"
		// the collected one, and any other value leaves the head bar's default.
		if("0".equals(bean.getCollection())){
			//未收藏
			headBar.setRightLefBtnBackground(R.drawable.collection);						
		}else if("1".equals(bean.getCollection())){
			//已收藏
			headBar.setRightLefBtnBackground(R.drawable.collected);						

		}
		
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		// Both right-hand head-bar buttons are 35dp, converted to pixels for the current screen
		// density.
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);

		// 设置右侧按钮背景
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new SceneDetailLeftButtonListener(
		        this));
		headBar.setOnLeftTextViewClickListener(new SceneDetailLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new SceneDetailRightButtonListener(
		        this));
		
		headBar.setOnRightLefButtonClickListener(new SceneDetailRightLeftButtonListener(this)
				);
	}

	/**
	 * Sends a remove-from-collection request with this resource's typeId, its id, the logged-in
	 * uid and the device id; the result goes to SceneDetailCancelCollectCallback.
	 */
	final void collect() {
		new DeleteCollectionResourceTask(new SceneDetailCancelCollectCallback(this)).execute(

		new String[] { typeId, resourceId//
				, DataBaseUtils.getUid(context)//
				, Utils.getDeviceID(context) }

		);

	}
	
	private void initViews(){
		lookImageLayout=(RelativeLayout)rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
		
		homepageText = (TextView) rootView.findViewById(R.id.tv_homepage);

		nameText = (TextView) rootView.findViewById(R.id.tv_name);
		publishNameText = (TextView) rootView.findViewById(R.id.tv_publishname);
		timeText = (TextView) rootView.findViewById(R.id.tv_time);

		labelText = (TextView) rootView.findViewById(R.id.tv_lable);
		browseText = (TextView) rootView.findViewById(R.id.tv_browse);
		briefText = (TextView) rootView.findViewById(R.id.tv_brief);
		addressText = (TextView) rootView.findViewById(R.id.tv_address);
		
		imageView=(ImageView)rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		
		callLayout=(RelativeLayout)rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		
		leaveLayout=(RelativeLayout)rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		contactNameText=(TextView)rootView.findViewById(R.id.tv_contact_name);
		
		personalPageLayout=(LinearLayout)rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}

	private void fillData(){
		contactNameText.setText(bean.getContact_name());//联系人姓名
		nameText.setText(bean.getName());//拍摄标题
		addressText.setText(bean.getAddress());//地址
		// A fixed closing string is appended after a blank line, and setLinkClick runs on the
		// finished text, so it sees the appended line too.
		briefText.setText(bean.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));//简介

		Utils.setLinkClick(context, rootView, briefText, false); //设置超链
		browseText.setText(bean.getBrowse_number());//浏览次数

		detailShareUrl = bean.getShare_Url();//分享链接

		// Labels are joined with two spaces after each, e.g. ["indoor", "ancient"] gives "indoor
		// ancient  "; an empty list gives "".
		StringBuffer sb = new StringBuffer();
		int len = bean.getLabel().size();
		for (int i = 0; i < len; i++) {
			sb.append(bean.getLabel().get(i));
			sb.append("  ");
		}
		
		if (sb != null && !sb.equals("")) {// 标签
			labelText.setText(sb.toString());
		} else {
			labelText.setText("");

		}
		
		//个人和官方的区别，官方不显示真实用户名
		if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
			publishNameText.setText(bean.getPublish_name());//发布人用户名
			homepageText.setText("个人主页");
		} else {
			publishNameText.setText("官方");
			homepageText.setText("官方主页");
		}

		timeText.setText(DateUtils.getTimeInformation(bean.getPublish_time()));//时间

		contactPhone=bean.getContact_phone();//联系人电话
		
		publishId=bean.getPublish_id();//发布人ID
		
		

		// 获得图片集
		if (bean.getImages() != null && bean.getImages().size() > 0) {

			asyncLoadImageSmallList(imageView, bean.getImages().get(0));
			shareImageUrl = bean.getImages().get(0);
			imageUrl = shareImageUrl;
		}
	}
	/**
	 * Requests the business card for publishId, which fillData sets, so this must not run before
	 * fillData.
	 */
	private void loadPublisherInfo(){
		// 加载用户信息
		new BusinessCardDetailTask(new SceneDetailBusinessCardCallback(this))
				.execute(new String[] { publishId, //
						DataBaseUtils.getUid(context), //
						Utils.getDeviceID(context) });
	}

	/**
	 * 收藏场景信息
	 */
	public void collectResource() {
		// Adds the scene to the user's collection; the type sent is the literal "5" rather than
		// typeId, followed by resourceId, uid and device id.
		new AddCollectionResourceTask(new SceneDetailCollectCallback(this)).execute(
				new String[] { "5", resourceId, //
						DataBaseUtils.getUid(context), //
						Utils.getDeviceID(context) }

		);
	}


	/**
	 * Turns a share status message into a toast: arg1 is the outcome (1 completed, 2 error, 3
	 * canceled), arg2 the action code and obj the Platform. For arg1 1 and arg2 9 the text is
	 * "<platform name> completed at ACTION_SHARE". Any other arg1 leaves just the action label,
	 * which is still shown unless it is "UNKNOWN". Returning false lets the Handler go on to its
	 * own handling of the message.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		Platform plat = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:{
			//查看大图
			if(clickable){
			// Only more than one image opens the pager, starting at index 0; exactly one or none
			// only shows a toast.
			if(bean.getImages()!=null && bean.getImages().size()>1){
				Intent intent=new Intent();
				intent.setClass(context, ViewPagerActivity.class);
				intent.putStringArrayListExtra("image_urls", bean.getImages());
				intent.putExtra("Name", "拍摄场景信息");
				intent.putExtra("position", 0);
				startActivity(intent);
				clickable=false;
			}else if(bean.getImages()!=null && bean.getImages().size()==1) {
				Utils.showToast(context, "该用户只上传了一张图片！");
			}else{
				Utils.showToast(context, "该用户没有上传图片！");
			}
			}
		}break;
		case R.id.rl_call:{
			//打电话
			if(clickable){
			// Calling needs login; without it the login screen opens and clickable stays set, so
			// the tap can be retried on return.
			if(DataBaseUtils.getLoginState(context)){
				//当前已经登录
				if(Utils.isEmpty(contactPhone)){
					Utils.showToast(context, "该用户无法联系");
				}else{
					
					// ACTION_CALL dials at once rather than opening the dialer, which on Android
					// needs the CALL_PHONE permission.
					Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+contactPhone));
					startActivity(intent);
					clickable=false;
				}
			}else{
				//当前没有登录，就进入登录界面
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			}
			
		}break;
		case R.id.rl_leave:{
			//留言
			if(clickable){
			if(DataBaseUtils.getLoginState(context)){
				//当前已经登录
				if(bean.getPublish_id()!=null && bean.getPublish_id().equals(userId)){//发布者id
					Utils.showToast(context, "自己不可以给自己留言!");
				}else{
					Intent intent=new Intent();

					chatMessage.setConsultId(0);//consult_id
					chatMessage.setTime(System.currentTimeMillis()+"");
					// A publisher id of "admin" or empty means an official post: the chat target
					// is resourceId and typeId joined by "_", e.g. "12_5", with the scene name as
					// user name and type "1"; otherwise the target is the publisher id with type
					// "2".
					if("admin".equals(bean.getPublish_id())||Utils.isEmpty(bean.getPublish_id())){//被创建会话的用户
						//官方
						chatMessage.setTargetId(resourceId+"_"+typeId);
						chatMessage.setUserName(bean.getName());//用户名称
						chatMessage.setUserType("1");
					}else{
						//个人
						chatMessage.setTargetId(bean.getPublish_id());
						chatMessage.setUserName(bean.getPublish_name());
						chatMessage.setUserType("2");
					}
					chatMessage.setWorksId(resourceId);//worksId
					chatMessage.setAvatar("");
					chatMessage.setConsultContent("");//consult_content

					// An empty typeId falls back to "2" for the chat's type.
					if(Utils.isEmpty(typeId)){
						chatMessage.setTypeId("2");
					}else{
						chatMessage.setTypeId(typeId);
					}

					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", chatMessage);
					startActivity(intent);
					clickable=false;
				}
			}else{
				//当前没有登录，就进入登录界面
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			}
		}break;
		case R.id.ll_personalpage:{//判断是否登录
			//个人主页
			if(clickable){
			if(DataBaseUtils.getLoginState(context)){
				//当前已经登录
				if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
					//个人
					loadPublisherInfo();
				}else{
					//官方
					personalPageIntent.setClass(context, OfficeHomePageActivity.class);
					startActivity(personalPageIntent);
				}

			}else{
				Intent intent=new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			}
		}
		break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(
				R.layout.activity_rscenedetail, null);
		setContentView(rootView);
		
		// ShareSDK is initialised with 5 s connect and 10 s read timeouts before any share can
		// start.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

		new SceneDetailShareImageThread(this).start();

		context = this;
		intent = getIntent();
		userId=DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");
		if (null != intent) {
			// The bean, title, brief and shareUrl come from the "bean" extra, resourceId and
			// typeId from "id" and "type_id"; initHeadBar below reads the bean's collection flag,
			// so the intent must carry a bean.
			bean = (ResourceSceneDetailBean) intent.getSerializableExtra("bean");
			title = bean.getName();
			brief = bean.getBrief();
			shareUrl = bean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		initHeadBar();
		initViews();
		
		if(bean!=null){
			fillData();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables taps after returning from a screen launched by onClick, and rereads the uid
		// in case the login state changed meanwhile.
		clickable=true;
		userId=DataBaseUtils.getUid(context);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}
}
