/*
 * Shows the detail of one film-equipment resource passed in as a serialized bean, and lets the
 * user share it, collect it, view its images, call or message the publisher, and open the
 * publisher's page. onCreate takes the bean and ids from the launching Intent, then builds the
 * header bar, finds the views and binds the bean's fields, in that order because each step reads
 * state the step before it set. Network work goes to task objects whose callbacks receive this
 * activity, and share results come back through handleMessage. The clickable flag is shared by the
 * tap handlers: opening the image pager, a call or a chat clears it, and onResume sets it again.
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
import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 影视器材租赁详情活动界面
 *
 */


public class ResourceMediaDetailActivity extends NetBaseActivity implements Handler.Callback,View.OnClickListener {
	
	HeadBar headBar;
	Intent intent;//传递过来的意图
	Context context;
	/**
	 * Gate for the tap handlers in onClick; cleared after opening the image pager, a call or a
	 * chat so a second tap cannot open another copy, and set again in onResume.
	 */
	boolean clickable=true;
	
	private String  resourceId,userId;//详情对应的id,用户的id
	private View rootView;

	private TextView nameText,publishNameText,timeText,labelText,browseText,briefText,addressText;
	private ImageView imageView;
	private RelativeLayout lookImageLayout,callLayout,leaveLayout;//点击“查看图片”
	// 分享出去的图片地址
	public static String imagePath; //本地图片路径

    // 分享内容，分享图片
    private String title, brief;
    // 网络分享图片
    public static String imageUrl;
    // 商品或者订单的网络分享图片路径
    private String shareImageUrl = Utils.shareImageUrl;
    /**
     * Read from the "type_id" extra; used in the delete-collection request and in the chat target
     * id.
     */
    private String  typeId; 
    private Toast toast;
	/**
	 * Filled by bindData from the bean; onClick refuses to dial when it is empty.
	 */
	private String contactPhone="";
	private TextView contactNameText;
	private TextView  homepageText;
	/** 分享链接 */
	String shareUrl, shareLink;
	/**
	 * Reused each time the official-page row is tapped; only its target class is set in this
	 * class.
	 */
	private Intent officeIntent = new Intent();// 供企业页面初始化的intent
	private String publishId;
	private LinearLayout  personalPageLayout;
	ProgDialog progDialog;
	ResourceMediaDetailBean detailBean;
	// 临时留言的实例model
	private MessageTemporaryBean chatBean = new MessageTemporaryBean();
	
	/**
	 * 分享动作名称
	 */
	public  static String getActionName(int id) {
		// Codes 3, 4 and any other value not listed give "UNKNOWN", which handleMessage checks
		// before showing a toast.
		switch(id) {
		case 1: return "ACTION_AUTHORIZING";
		case 2: return "ACTION_GETTING_FRIEND_LIST";
		case 6: return "ACTION_FOLLOWING_USER";
		case 5: return "ACTION_SENDING_DIRECT_MESSAGE";
		case 7: return "ACTION_TIMELINE";
		case 8: return "ACTION_USER_INFOR";
		case 9: return "ACTION_SHARE";
		default: return "UNKNOWN";
				}
	}
	// 显示Toast
	private void showToast(String text){
		// One Toast is created lazily and reused, so a new text replaces the one on screen instead
		// of queueing; onStop cancels it.
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// msg.obj must be a Platform when arg1 is 1, 2 or 3, because its name is read in those
		// cases.
		Platform platform = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
			case 1: {
				// 成功
				text = platform.getName() + " completed at " + text;
			}
			break;
			case 2: {
				// 失败
				text = platform.getName() + " caught error at " + text;
			}
			break;
			case 3: {
				// 取消
				text = platform.getName() + " canceled at " + text;
			}
			break;
		}
        // The toast is skipped only when text is still the bare "UNKNOWN". Once arg1 is 1, 2 or 3
        // the platform name is prefixed, so arg1 = 1, arg2 = 9 shows "<name> completed at
        // ACTION_SHARE", and arg1 = 1, arg2 = 3 still shows "<name> completed at UNKNOWN".
        if (text != null && !text.equals("UNKNOWN")) {
        	showToast(text);
		}
        // Returning false lets the Handler also run its own handleMessage, as Handler.Callback
        // defines.
        return false;
	}
	/**
	 * 分享
	 * */
	final void showShareDialog(boolean silent, String platform, boolean backHandle) {
		// Uses the title, brief and shareLink set in onCreate; a null platform leaves the choice
		// of platform to the dialog.
		OnekeyShare oks = new OnekeyShare();
		// 设置通知图标和标题
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.setAddress("");
		// title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用
		oks.setTitle(title);
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		oks.setTitleUrl(shareLink);
		// text是分享文本，所有平台都需要这个字段
		oks.setText(brief + shareLink);
		// imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
		if (!backHandle) {
			// The local image path and imageUrl are attached only when backHandle is false.
			oks.setImagePath(imagePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareLink);// 人人用
		// filePath是待分享应用程序的本地路径，仅在微信使用
		oks.setFilePath(imagePath);
		// comment是我对这条分享的评论，仅在人人网和QQ空间使用
		oks.setComment(shareLink);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null) {
			oks.setPlatform(platform);
		}
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		// 分享内容编辑的回调
		oks.setShareContentCustomizeCallback(new ShareContentListener(this));
		oks.show(this);
	}
	
	/**
	 * 初始化headbar
	 */
	private void initHeadBar(){
		// Needs rootView from onCreate and a non-null detailBean, because the collected state is
		// read below.
		headBar=(HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		headBar.setOnLeftButtonClickListener(new ResourceMediaBackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new ResourceMediaBackTextListener(this));
		
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnRightButtonClickListener(new ResourceMediaRefreshClickListener(this));
		// Collection "0" shows the uncollected icon and "1" the collected one; any other value
		// keeps the bar's default background.
		if("0".equals(detailBean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(detailBean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);
		headBar.setOnRightLefButtonClickListener(new ResourceMediaCollectClickListener(this));
	}
	
	final void collectResource(){
		// Sends a delete-collection request for typeId and resourceId with the current uid and
		// device id; ResourceMediaUncollectCallback gets the result.
		new DeleteCollectionResourceTask(new ResourceMediaUncollectCallback(this)).execute(
				typeId, resourceId, DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
    
	/** 初始界面的控件 */
	private void initViews() {
		// Wires the image, call, message and personal-page rows to onClick; must run before
		// bindData, which writes into these views.
		lookImageLayout=(RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
		homepageText=(TextView) rootView.findViewById(R.id.tv_homepage);
		nameText=(TextView) rootView.findViewById(R.id.tv_name);
		publishNameText=(TextView) rootView.findViewById(R.id.tv_publishname);
		timeText=(TextView) rootView.findViewById(R.id.tv_time);
		labelText=(TextView) rootView.findViewById(R.id.tv_lable);
		browseText=(TextView) rootView.findViewById(R.id.tv_browse);
		briefText=(TextView) rootView.findViewById(R.id.tv_brief);
		addressText=(TextView) rootView.findViewById(R.id.tv_address);
		imageView=(ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		callLayout=(RelativeLayout) rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout=(RelativeLayout) rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		
		contactNameText = (TextView) rootView.findViewById(R.id.tv_contact_name);
		personalPageLayout=(LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}
	/** 绑定详情数据 */
	private void bindData() {
		// Runs only when detailBean is non-null.
		contactNameText.setText(detailBean.getContact_name());
		nameText.setText(detailBean.getName());
		addressText.setText(detailBean.getAddress());
		// A fixed closing string is appended after two line breaks.
		briefText.setText(detailBean.getBrief() + "\n\n"
				+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, briefText, false);
		browseText.setText(detailBean.getBrowse_number());
		
		shareUrl = detailBean.getShare_Url();// 主页链接
	
		StringBuffer sb = new StringBuffer();
		// Each label is followed by two spaces, so ["A", "B"] becomes "A  B  "; getLabel() must
		// not return null.
		for(int i=0;i<detailBean.getLabel().size();i++)
			{	sb.append(detailBean.getLabel().get(i));
				sb.append("  ");
			}
		if(sb!=null&&!sb.equals(""))
			labelText.setText(sb.toString());
		else
			labelText.setText("");

	    // Is_office "2" shows the publisher's name and the personal-page label; any other value,
	    // including null or empty, shows the official texts.
	    if(!Utils.isEmpty(detailBean.getIs_office())&&detailBean.getIs_office().equals("2"))
	    {
	        publishNameText.setText(detailBean.getPublish_name());
	   		homepageText.setText("个人主页");
	    }
	    else
	    {
	    	publishNameText.setText("官方");
	   		homepageText.setText("官方主页");
	    }
		
		timeText.setText(DateUtils.getTimeInformation(detailBean.getPublish_time()));
		
		contactPhone=detailBean.getContact_phone();
		publishId=detailBean.getPublish_id();
		// Only the first image is shown, and it also becomes shareImageUrl and the static imageUrl
		// for sharing; with no images the default from Utils.shareImageUrl stays.
		if (detailBean.getImages()!=null&&detailBean.getImages().size()>0) {
			asyncLoadImageSmallList(imageView,detailBean.getImages().get(0));
			shareImageUrl = detailBean.getImages().get(0);
			imageUrl = shareImageUrl;
		}
		
	}
	
	/**
	 * 跳转到用户信息页面
	 */
	private void requestPersonalInfo() {
		// Fetches the publisher's business card by publishId with the current uid and device id;
		// MediaDetailBusinessCardCallback handles the result.
		new BusinessCardDetailTask(new MediaDetailBusinessCardCallback(this)).execute(
				publishId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	public void loadRelatedInfo() {
		// Sends an add-collection request with the fixed type "15", this resourceId, the uid and
		// the device id; ResourceMediaCollectCallback gets the result.
		new AddCollectionResourceTask(new ResourceMediaCollectCallback(this)).execute("15",
				this.resourceId, DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg: //查看图片
			if(clickable){
				// More than one image opens the pager at the first; a single image or none only
				// shows a toast and leaves clickable set.
				if(detailBean.getImages()!=null&&detailBean.getImages().size()>1){
					Intent intent=new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",detailBean.getImages());
					intent.putExtra("Name", "影视器材租赁");
					intent.putExtra("position", 0);
					startActivity(intent);
					clickable=false;
				}else if(detailBean.getImages()!=null&&detailBean.getImages().size()==1)
					Utils.showToast(context, "该用户只上传了一张图片！");
				else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call: //打电话
			if(clickable){
				// Call, message and personal page all need a login; otherwise LoginActivity opens
				// and clickable stays true.
				if(DataBaseUtils.getLoginState(context)){
					if(Utils.isEmpty(contactPhone)){
						Utils.showToast(context,"该用户无法联系");
					}
					else{
						// ACTION_CALL dials at once instead of opening the dialer, and needs the
						// CALL_PHONE permission.
						startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
								+ contactPhone)));
						clickable=false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave: //留言
			if(clickable){
				if(DataBaseUtils.getLoginState(context)){
					// userId is read again here, as the login may have changed. A message to
					// one's own resource is refused here.
					userId=DataBaseUtils.getUid(context);
					if(detailBean.getPublish_id()!=null&&detailBean.getPublish_id().equals(userId))
					{
						Utils.showToast(context, "自己不可以给自己留言!");
						break;
					}
					
					Intent intent=new Intent();
					chatBean.setStatus(0);
					chatBean.setTime("" + System.currentTimeMillis());
                    // An "admin" or empty publisher targets the resource itself, as resourceId +
                    // "_" + typeId (for example "42_15") with type "1"; otherwise the publisher id
                    // with type "2".
                    if(("admin".equals(detailBean.getPublish_id()))||(Utils.isEmpty(detailBean.getPublish_id())))
                    {
                    	chatBean.setTargetId(resourceId+"_"+typeId);
                       	chatBean.setTargetName(detailBean.getName()); //显示企业
                    	chatBean.setTargetType("1");
                    }
                    else
                    {
                        chatBean.setTargetId(detailBean.getPublish_id()); 
                       	chatBean.setTargetName(detailBean.getPublish_name());	//显示个人
                    	chatBean.setTargetType("2");
                    }

                    
					chatBean.setResourceId(resourceId);
					chatBean.setLastMessage("");
					chatBean.setAvatarUrl("");
					// An empty typeId falls back to "2".
					if(Utils.isEmpty(typeId)){
						chatBean.setTypeId("2");
					} else{
						chatBean.setTypeId(typeId);
					}
					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", chatBean);
					startActivity(intent);
					clickable=false;
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.ll_personalpage: //查看个人主页
			if(clickable){
				if(DataBaseUtils.getLoginState(context)){
                    // Same Is_office rule as bindData: "2" requests the business card, anything
                    // else opens the official page.
                    if (!Utils.isEmpty(detailBean.getIs_office())&&detailBean.getIs_office().equals("2"))
                    {
					requestPersonalInfo();
                    }
                    else
                    {
                    	officeIntent.setClass(context, OfficeHomePageActivity.class);
                    	startActivity(officeIntent);
                    }
                    
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		}		
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated into rootView so that initHeadBar and initViews look their views up through it.
		rootView=getLayoutInflater().inflate(R.layout.activity_rmediadetail, null);
		setContentView(rootView);
		// 初始化分享
		ShareSDK.initSDK(this);
		// 分享有网络 超时
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		// 获取分享图片
		new MediaDetailShareImageThread(this).start();
		
		// context must be set before initHeadBar, which passes it to dip2px.
		context = this;
		userId=DataBaseUtils.getUid(context);
		intent=getIntent();
		progDialog = new ProgDialog(context, "请求中");
		if (intent!=null) {
			// The bean is needed at once: its name, brief and share URL are read here, and
			// initHeadBar reads its collected state.
			detailBean=(ResourceMediaDetailBean) intent.getSerializableExtra("bean");
			title = detailBean.getName();
			brief = detailBean.getBrief();
			shareLink = detailBean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		initHeadBar();
		initViews();
		if(detailBean!=null){
			bindData();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables taps once the user comes back from the screen a handler opened.
		clickable = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}
}
