/*
 * Shows the detail of one film investment and financing resource, received through the Intent as a
 * serialized bean, and lets the user share it, change its collection state, message or phone the
 * publisher, browse its images and open the publisher's page. onCreate reads the bean and the "id"
 * and "type_id" extras before building any views. initHeadBar and initViews must run before
 * fillData, because fillData writes into the views they look up. Network work goes to task objects
 * whose callbacks receive this activity. The canClick flag is cleared when another screen is
 * launched and set again in onResume, so a second tap cannot launch a screen twice.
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
import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/***
 * 影视投融资详情界面
 */
public class ResourceInvestmentDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener{
    HeadBar headBar;
	private RelativeLayout leaveLayout;
	private RelativeLayout lookImgLayout;
	private RelativeLayout callLayout;
	private LinearLayout personalPageLayout;
	private TextView nameView;
	private TextView timeView;
	private TextView publishNameView;
	private TextView labelView;
	private TextView contactNameView;
	private TextView briefView;
	private TextView browseView;
	private TextView homepageView;
	
	/**
	 * An empty string means the publisher has no phone: fillData turns a null phone into "", and
	 * the call branch of onClick checks for "" before dialing.
	 */
	private String contactPhone = "";
	
	private ImageView imageView;
	Context context;
	Intent intent;
	ResourceInvestmentDetailBean bean;

	/************share相关*****************/
	public static String firstImageUrl;
	/**
	 * Static, so the value is shared by every instance and outlives this one; share() reads it
	 * together with firstImageUrl, and fillData sets firstImageUrl from the first image.
	 */
	public static String sharePath;
	private String shareTitle;
	private String shareBrief;
	String shareUrl;
	String shareLink;
	/**
	 * Starts as the app-wide default image and is replaced by the resource's first image in
	 * fillData when the bean has images.
	 */
	private String shareImageUrl = Utils.shareImageUrl;
	
	/**
	 * One Toast is created lazily by showToast and reused, so a newer message replaces the text
	 * instead of queueing behind the old one; onStop cancels it.
	 */
	private Toast toast;
	
	private String publishId;
	/**
	 * A reused intent with no extras, used only to open the official homepage from onClick.
	 */
	private Intent officeIntent = new Intent();
	
	private View rootView;
	private String userId;
	ProgDialog progDialog;
	
	private String resourceId;
	private String typeId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_rinvestmentdetail, null);
		setContentView(rootView);
		
		/************share相关*****************/
	    ShareSDK.initSDK(this);
		// Share calls give up on connecting after 5000 ms and on reading after 10000 ms.
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		/****************************************/
		new ResourceInvestmentDetailShareThread(this).start();
		
		context = this;
		intent = getIntent();
		userId = DataBaseUtils.getUid(context);
		progDialog =new ProgDialog(context, "请求中");
		if (intent != null) {
			bean = (ResourceInvestmentDetailBean) intent.getSerializableExtra("bean");
			// The share title, brief and link come from the bean here; fillData later overrides
			// the share image and keeps its own copy of the share URL.
			shareTitle = bean.getName();
			shareBrief = bean.getBrief();
			shareLink = bean.getShare_Url();
			
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");

		}
		
		// initHeadBar needs the bean already read, because it chooses the collection icon from
		// bean.getCollection().
		initHeadBar();
		initViews();
		if (bean != null) {
			fillData();
		}
	}

	/***根据value得到映射的字符串**/
	public static String getActionName(final int value) {
		// Maps an action code to a label for handleMessage; for example, 9 gives "ACTION_SHARE",
		// and codes with no case, such as 3 or 4, keep "UNKNOWN".
		String name = "UNKNOWN";
		switch (value) {
		case 1:// 授权
			name = "ACTION_AUTHORIZING";
			break;
		case 2:// 请求好友列表
			name = "ACTION_GETTING_FRIEND_LIST";
			break;
		case 6: // 关注用户
			name = "ACTION_FOLLOWING_USER";
			break;
		case 5: // 私信
			name = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case 7: // 分享
			name = "ACTION_TIMELINE";
			break;
		case 8: // 用户资料
			name = "ACTION_USER_INFOR";
			break;
		case 9: // 分享
			name = "ACTION_SHARE";
			break;

		}

		return name;
	}
	
	/**
	 * Uses the application context, so the toast does not hold on to this activity.
	 */
	private void showToast(String str){
		if (toast==null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(str);
		toast.show();
	}

	@Override
	public boolean handleMessage(Message msg) {
		// msg.arg1 carries the outcome (1 success, 2 error, 3 cancel) and msg.arg2 the action
		// code; for example, arg1 = 1 and arg2 = 9 give "<platform> completed at ACTION_SHARE".
		// Returning false tells the Handler the message is not fully consumed.
		String text = null;
		Platform plat = (Platform) msg.obj;
		String action = getActionName(msg.arg2);

		switch (msg.arg1) {
		case 1: { // 成功
			text = plat.getName() + " completed at " + action;
			break;
		}
		case 2: { // 失败
			text = plat.getName() + " caught error at " + action;
			break;
		}
		case 3: { // 取消
			text = plat.getName() + " canceled at " + action;
			break;
		}
		default:
			text = action;
			break;
		}
		// When arg1 has no case, the text is the bare action label, so an unknown action produces
		// no toast.
		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);
		}
		return false;
	}
	
	/**
	 * 初始化头部栏目
	 */
	private void initHeadBar(){
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0,0,0,0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		// "0" shows the not-collected icon and "1" the collected one; any other value leaves the
		// button's existing background.
		if ("0".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collection);
		} else if ("1".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		
		
		// Each head bar button gets its own listener object that holds this activity, so the click
		// handling runs in those listener classes.
		headBar.setOnLeftButtonClickListener(new ResourceInvestmentDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ResourceInvestmentDetailLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new ResourceInvestmentDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new ResourceInvestmentDetailCollectToggleListener(this));
	}
	
	/**
	 * Runs DeleteCollectionResourceTask with the type id, the resource id, the stored user id and
	 * the device id; ResourceInvestmentDetailUncollectCallback handles the result.
	 */
	final void loadDetailData(){
		DeleteCollectionResourceTask submitTask = new DeleteCollectionResourceTask(new ResourceInvestmentDetailUncollectCallback(this));
		submitTask.execute(typeId,resourceId,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	/** share **/
	final void share(boolean silent, String platform, boolean directShare) {
		// silent is passed to setSilent; a null platform leaves the choice to the share dialog;
		// when directShare is false, the local sharePath image is also attached.
		final OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,  getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(shareTitle);

		oks.setTitleUrl(shareLink);
		// The share text is the brief followed directly by the link, with no separator between
		// them.
		oks.setText(new StringBuilder().append(shareBrief).append(shareLink).toString());
		if (!directShare) {
			oks.setImagePath(sharePath);
			oks.setImageUrl(firstImageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(sharePath);
		oks.setComment(shareLink);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null) {
			oks.setPlatform(platform);
		}
		oks.setDialogMode();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new ResourceInvestmentDetailShareCallback(this));
		oks.show(this);
	}
	
	private void initViews(){
		lookImgLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		lookImgLayout.setOnClickListener(this);
		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);

		homepageView = (TextView) rootView.findViewById(R.id.tv_homepage);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		publishNameView = (TextView) rootView.findViewById(R.id.tv_publishname);
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		labelView = (TextView) rootView.findViewById(R.id.tv_lable);
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);
		briefView = (TextView) rootView.findViewById(R.id.tv_brief);
		callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		contactNameView = (TextView) rootView.findViewById(R.id.tv_contact_name);
		
		personalPageLayout = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}
	
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	
	private void fillData(){
		contactNameView.setText(bean.getContact_name());
		nameView.setText(bean.getName());
        // The brief is followed by a blank line and a closing string resource; setLinkClick is
        // applied to the finished text.
        briefView.setText(new StringBuilder().append(bean.getBrief()).append("\n\n").append(getResources().getString(R.string.brief_end)).toString());
        Utils.setLinkClick(context, rootView,briefView, false);
        browseView.setText(bean.getBrowse_number());
        shareUrl = bean.getShare_Url();
        if (bean.getLabel() != null) {
            // Each label is followed by two spaces; for example, ["A","B"] becomes "A  B  ". A
            // null label list leaves the label view unchanged.
            int count = bean.getLabel().size();
            StringBuffer string = new StringBuffer();
            for (int i = 0; i < count; i++) {
                string.append(bean.getLabel().get(i));
                string.append("  ");
            }
            if (string != null && !string.equals("")) {
                labelView.setText(string.toString());
            } else {
                labelView.setText("");
            }              
        }
        
        // Only is_office "2" counts as a personal publisher; an empty value or any other value
        // shows the official name and homepage text.
        if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
			publishNameView.setText(bean.getPublish_name());
			homepageView.setText("个人主页");
        } else {
			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
        contactPhone = bean.getContact_phone() == null ? "" : bean.getContact_phone();
        publishId = bean.getPublish_id();
        
        // The first image is both the thumbnail and the share image, and it is also stored in the
        // static firstImageUrl.
        if (bean.getImages()!=null&&bean.getImages().size()>0) {
        	asyncLoadImageSmallList(imageView,bean.getImages().get(0));
            shareImageUrl =bean.getImages().get(0);
            firstImageUrl =shareImageUrl;
		}
	}
	
	
	private void loadPublisherInfo(){
		// Fetches the publisher's business card by publishId;
		// ResourceInvestmentDetailBusinessCardCallback handles the result.
		BusinessCardDetailTask task = new BusinessCardDetailTask(new ResourceInvestmentDetailBusinessCardCallback(this));
		task.execute(publishId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	/**
	 * 请求收藏接口
	 */
	public void requestCollectStatus() {
		// The type argument is the literal "16" rather than the typeId field, followed by the
		// resource id, the user id and the device id.
		AddCollectionResourceTask collectTask = new AddCollectionResourceTask(new ResourceInvestmentDetailCollectCallback(this));
		collectTask.execute("16", resourceId, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
	
	/**
	 * Cleared after a branch of onClick starts another activity, and set back to true in onResume.
	 */
	boolean canClick = true;
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_leave:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					userId = DataBaseUtils.getUid(context);
					// The user id is read again at click time, because the user may have logged in
					// since onCreate; a user cannot message their own resource.
					if (bean.getPublish_id() != null && bean.getPublish_id().equals(userId)) {
						Utils.showToast(context, "自己不可以给自己留言!");
						return;
					}
					// 打开留言界面
					Intent intent = new Intent();
					messageBean.setUnreadCount(0);
					messageBean.setTime(new StringBuilder(String.valueOf(System.currentTimeMillis())).toString());
					// A publisher id of "admin" or empty counts as official: the chat id becomes
					// resourceId_typeId (for example "42_16") with chat type "1". Otherwise the
					// chat goes to the publisher, with chat type "2".
					if ("admin".equals(bean.getPublish_id()) || Utils.isEmpty(bean.getPublish_id())) {
						// 官方
						messageBean.setChatId(new StringBuilder(String.valueOf(resourceId)).append("_").append(typeId).toString());
						messageBean.setChatName(bean.getName());
						messageBean.setChatType("1");
					} else {
						// 非官方
						messageBean.setChatId(bean.getPublish_id());
						messageBean.setChatName(bean.getPublish_name());
						messageBean.setChatType("2");
					}
					messageBean.setResourceId(resourceId);
					messageBean.setContent("");
					messageBean.setAvatar("");
					// When no type id was passed in, the chat is given type "2".
					if (Utils.isEmpty(typeId)) {
						messageBean.setTypeId("2");
					} else {
						messageBean.setTypeId(typeId);
					}
					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", messageBean);
					startActivity(intent);
					canClick = false;
				}else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
			
		case R.id.rl_call:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					// Relies on fillData having turned a missing phone into "", so this one test
					// covers both null and empty.
					if ("".equals(contactPhone)) {
						Utils.showToast(context, "该用户无法联系");
						return;
					}
					Intent intent = new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + contactPhone));
					startActivity(intent);
					canClick = false;
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
			
		case R.id.rl_lookimg:
		case R.id.img_url:
			if (canClick) {
				// Two or more images open the pager at the first image. With one image or none,
				// only a toast is shown and canClick stays true.
				if (bean.getImages()!= null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls", bean.getImages());
					intent.putExtra("Name", "影视投融资");
					intent.putExtra("position", 0);
					startActivity(intent);
					canClick = false;
				} else if(bean.getImages()!= null && bean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");
				}else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
				
			}
			break;
			
		case R.id.ll_personalpage:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					// The same is_office "2" rule as in fillData: personal publishers load a
					// business card, and everyone else opens the official homepage.
					if(!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")){
						loadPublisherInfo();
					}else {
						officeIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(officeIntent);
					}
				}else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from any launched screen enables the click actions again.
		canClick = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops a pending toast from staying on screen after the user leaves.
		if (toast!=null) {
			toast.cancel();
		}
	}
	
}
