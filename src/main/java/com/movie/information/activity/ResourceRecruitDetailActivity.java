/*
 * Shows one recruit resource that the caller passes in as a serialized bean, and lets the user
 * view its images, call or message the publisher, open the publisher's page, share it through
 * ShareSDK and change its collected state. onCreate reads the bean and ids from the Intent, then
 * runs initHeadBar, initViews and bindData in that order against the inflated contentView. Network
 * work runs in task objects whose results go to separate callback classes that receive this
 * activity. The canClick flag is shared by the tap handlers: handlers that start their target
 * screen clear it, and onResume sets it again.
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
import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 通用二路页
 * 
 */
public class ResourceRecruitDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {

	/**
	 * Labelled "个人主页" or "官方主页" by bindData, depending on is_office.
	 */
	private TextView tvHomepage;
	
	/**
	 * Inflated layout root; every view lookup in initHeadBar and initViews goes through it, so it
	 * must be set before either runs.
	 */
	private View contentView;

	private TextView tvName, tvPublishName, tvTime, tvLabel, tvBrowse,
			tvBrief;

	private ImageView imgUrl;

	private RelativeLayout rlCall, rlLeave,rlLookImg;

	private LinearLayout personalLayout;
	
	Context context;
	
	Intent intent;
	
	HeadBar headBar;
	
	/**
	 * Detail data taken from the "bean" Intent extra; onCreate, initHeadBar and the click handlers
	 * all read it, so it must be non-null.
	 */
	ResourceRecruitDetailBean bean;
	
	/**
	 * Read in onCreate and read again on each leave-message tap, so the self-message check uses
	 * the current login.
	 */
	private String uid;
	
	/**
	 * From the "id" extra; sent in collection requests and used as the message record id.
	 */
	private String recruitId;
	
	/**
	 * Filled from the bean in bindData; loadPublisherInfo sends it to BusinessCardDetailTask.
	 */
	private String publishId;
	
    /**
     * From the "type_id" extra; an empty value makes the message type id fall back to "1".
     */
    private String recruitTypeId;

	ProgDialog progDialog;

	/**
	 * Reused for each jump to OfficeHomePageActivity; it carries no extras.
	 */
	private Intent jumpIntent = new Intent();

	/**
	 * Reused across taps; the leave handler overwrites every field it uses before each launch.
	 */
	private MessageTemporaryBean chatBean = new MessageTemporaryBean();

	boolean canClick = true;
	
	/* 配置分享所需的参数 */
	private String shareTitle;

	private String shareBrief;

	String shareLink;

	/**
	 * Static, so the value is shared by every instance and outlives this activity.
	 */
	public static String imagePath;// 默认分享照片

	/**
	 * Static as well; bindData sets it to the first image of the bean.
	 */
	public static String imageUrl;// 默认分享网络照片

	/** 分享图片网络路径默认 */
	private String shareImageUrl = Utils.shareImageUrl;

	/**
	 * Single Toast reused by showToast and cancelled in onStop.
	 */
	private Toast toast;
	
	/* 设置拨打电话 */
	private String contactPhone = "";
	
	private TextView tvContactName;
	
	

	/**
	 * Set from the bean in bindData; share() reads shareLink instead.
	 */
	String shareUrl;

	/**
	 * Maps a ShareSDK action code (msg.arg2 in handleMessage) to a name. Codes 3, 4 and any code
	 * not listed return "UNKNOWN", which handleMessage uses to suppress the toast when it adds no
	 * status prefix.
	 */
	public static String getActionName(int paramInt) {
		switch (paramInt) {
		case 1:
			return "ACTION_AUTHORIZING";
		case 2:
			return "ACTION_GETTING_FRIEND_LIST";
		case 5:
			return "ACTION_SENDING_DIRECT_MESSAGE";
		case 6:
			return "ACTION_FOLLOWING_USER";
		case 7:
			return "ACTION_TIMELINE";
		case 8:
			return "ACTION_USER_INFOR";
		case 9:
			return "ACTION_SHARE";
		}
		return "UNKNOWN";
	}

	/**
	 * Reuses one Toast, so a new message replaces the text on screen instead of queueing another
	 * toast; the toast is created empty on first use.
	 */
	private void showToast(String paramString) {
		if (this.toast == null)
			this.toast = Toast.makeText(
					getApplicationContext(), "", Toast.LENGTH_LONG);
		this.toast.setText(paramString);
		this.toast.show();
	}

	/**
	 * Builds and shows the one-key share dialog. The title and link come from the bean via
	 * onCreate, and the text is the brief with the link appended. paramBoolean1 turns on silent
	 * mode, and a non-null paramString picks a single platform. RecruitDetailShareCallback can
	 * adjust the content per platform.
	 */
	final void share(boolean paramBoolean1, String paramString,
			boolean paramBoolean2) {
		OnekeyShare localOnekeyShare = new OnekeyShare();
		localOnekeyShare.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		localOnekeyShare.setAddress("");
		localOnekeyShare.setTitle(this.shareTitle);
		localOnekeyShare.setTitleUrl(this.shareLink);
		localOnekeyShare.setText(this.shareBrief + this.shareLink);
		// With paramBoolean2 false, the static imagePath and imageUrl are also set. setImageUrl is
		// called again below with shareImageUrl in either case.
		if (!paramBoolean2) {
			localOnekeyShare.setImagePath(imagePath);
			localOnekeyShare.setImageUrl(imageUrl);
		}
		localOnekeyShare.setImageUrl(this.shareImageUrl);
		localOnekeyShare.setUrl(this.shareLink);
		localOnekeyShare.setFilePath(imagePath);
		localOnekeyShare.setComment(this.shareLink);
		localOnekeyShare.setSilent(paramBoolean1);
		localOnekeyShare.setTheme(OnekeyShareTheme.CLASSIC);
		if (paramString != null)
			localOnekeyShare.setPlatform(paramString);
		localOnekeyShare.setDialogMode();
		localOnekeyShare.disableSSOWhenAuthorize();
		localOnekeyShare
				.setShareContentCustomizeCallback(new RecruitDetailShareCallback(this));
		localOnekeyShare.show(this);
	}

	/**
	 * Configures the back, share and collect buttons and attaches listener classes that receive
	 * this activity. It reads bean.getCollection(), so bean must be loaded first: "0" shows the
	 * empty collect icon, "1" the collected one, and any other value leaves the default
	 * background.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) contentView
				.findViewById(R.id.headbar);
		this.headBar.setLeftTvText(getString(R.string.go_back));
		this.headBar.setleftBtnPadding(0, 0, 0, 0);
		this.headBar.setLeftBtnTextColor(getResources().getColor(
				R.color.white));
		this.headBar.setLeftBtnTextSize(15);

		// 设置收藏按钮
			if ("0".equals(bean.getCollection()))
				this.headBar.setRightLefBtnBackground(R.drawable.collection);
			else if ("1".equals(bean.getCollection()))
				this.headBar.setRightLefBtnBackground(R.drawable.collected);
		this.headBar.setRightLefBtnClickable(true);
		this.headBar.setRightLefBtnVisible(true);
		// Both right-side buttons are 35 dp, converted to pixels for this screen.
		this.headBar.setRightLefBtnHight(Utils.dip2px(
				this.context, 35.0F));
		this.headBar.setRightLefBtnWidth(Utils.dip2px(
				this.context, 35.0F));
		this.headBar.setRightLeftBtnPadding(0, 0, 15,
				0);

		// 设置右边分享按钮
		this.headBar.setRightBtnBackground(R.drawable.share);
		this.headBar.setRightBtnHight(Utils.dip2px(
				this.context, 35.0F));
		this.headBar.setRightBtnWidth(Utils.dip2px(
				this.context, 35.0F));

		this.headBar.setOnLeftButtonClickListener(new RecruitDetailLeftClickListener(
				this));

		this.headBar
				.setOnLeftTextViewClickListener(new RecruitDetailLeftTextClickListener(
						this));
		// 右边分享按钮
		this.headBar.setOnRightButtonClickListener(new RecruitDetailRightClickListener(
				this));
		// 右边收藏按钮
		this.headBar
				.setOnRightLefButtonClickListener(new RecruitDetailCollectClickListener(
						this));
	}

	/**
	 * Sends a DeleteCollectionResourceTask with the type id, resource id, current uid and device
	 * id; RecruitDetailCancelCollectCallback handles the outcome.
	 */
	final void loadDetail() {
		new DeleteCollectionResourceTask(new RecruitDetailCancelCollectCallback(this)).execute(new String[] {
			recruitTypeId,recruitId, DataBaseUtils.getUid(this.context), Utils.getDeviceID(this.context) });
	}

	/**
	 * Looks up the detail views in contentView and routes taps on the image, the image-viewer row,
	 * the call row, the leave row and the personal-page row to onClick.
	 */
	private void initViews() {
		rlLookImg=(RelativeLayout) contentView.findViewById(R.id.rl_lookimg);
		rlLookImg.setOnClickListener(this);
		tvHomepage=(TextView) contentView.findViewById(R.id.tv_homepage);
		tvName = (TextView) contentView.findViewById(R.id.tv_name);
		tvPublishName = (TextView) contentView.findViewById(R.id.tv_publishname);
		tvTime = (TextView) contentView.findViewById(R.id.tv_time);
		tvLabel = (TextView) contentView.findViewById(R.id.tv_lable);

		tvBrowse = (TextView) contentView.findViewById(R.id.tv_browse);

		tvBrief = (TextView) contentView.findViewById(R.id.tv_brief);

		imgUrl = (ImageView) contentView.findViewById(R.id.img_url);
		imgUrl.setOnClickListener(this);
		rlCall = (RelativeLayout) contentView.findViewById(R.id.rl_call);
		rlCall.setOnClickListener(this);
		rlLeave = (RelativeLayout) contentView.findViewById(R.id.rl_leave);
		rlLeave.setOnClickListener(this);
		tvContactName=(TextView) contentView.findViewById(R.id.tv_contact_name);

		 // 添加个人主页点击事件
        personalLayout = (LinearLayout) contentView.findViewById(R.id.ll_personalpage);
        personalLayout.setOnClickListener(this);
	}

	/**
	 * Copies bean fields into the views and keeps contactPhone, publishId and the first image for
	 * later taps and sharing; onCreate calls it only when bean is non-null.
	 */
	private void bindData() {

		tvContactName.setText(bean.getContact_name());
		tvName.setText(bean.getName());
        shareUrl = bean.getShare_Url();
        // Appends two line breaks and the brief_end string to the brief, then lets
        // Utils.setLinkClick handle links in it.
        tvBrief.setText(bean.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));
        Utils.setLinkClick(context, contentView, tvBrief, false);
        tvBrowse.setText(bean.getBrowse_number());
        
        StringBuffer sb = new StringBuffer();
        
        // getLabel() must be non-null here. Each label is followed by two spaces, so the labels
        // [a, b] give "a  b  ".
        int size = bean.getLabel().size();
        
        for(int i=0;i<size;i++)
        {
        	sb.append(bean.getLabel().get(i));
        	sb.append("  ");
        }
        
        if(sb!=null&&(!sb.equals("")))
        tvLabel.setText(sb.toString());
        else
        tvLabel.setText(null);
        // is_office "2" marks a personal publisher, shown by name; any other value, including
        // empty, is shown as official ("官方").
        if(!Utils.isEmpty(bean.getIs_office())&&bean.getIs_office().equals("2"))
        {
        	tvPublishName.setText(bean.getPublish_name());
    		tvTime.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
    		tvHomepage.setText("个人主页");
        }
        else
        {
        	tvPublishName.setText("官方");
    		tvTime.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
    		tvHomepage.setText("官方主页");
        }
        
        
        contactPhone = bean.getContact_phone();
        publishId = bean.getPublish_id();
	
        // Only the first image is shown inline, and it also replaces the default share image and
        // the static imageUrl. With no images, both keep their earlier values.
        if (bean.getImages() != null && bean.getImages().size() >0) {
            this.asyncLoadImageSmallList(imgUrl, bean.getImages().get(0));
            this.shareImageUrl = bean.getImages().get(0);
            imageUrl = bean.getImages().get(0);
            
            
        }
	}

	/* 点击事件统一处理 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:
			// Opens ViewPagerActivity at position 0 only when there are two or more images. A
			// single image is already shown inline, so a toast says there is nothing more to see.
			if(canClick)
			{
				if(bean.getImages() != null && bean.getImages().size()>1)
				{
			Intent intent = new Intent();
			intent.setClass(context, ViewPagerActivity.class);
			intent.putStringArrayListExtra("image_urls", bean.getImages());
			intent.putExtra("Name", "普通通告");
			intent.putExtra("position", 0);
			startActivity(intent);
			canClick=false;
	}
				else if(bean.getImages() != null && bean.getImages().size()==1)
				{
				Utils.showToast(context, "该用户只上传了一张图片！");
				}
				else
				{
				Utils.showToast(context, "该用户没有上传图片！");
				}
		
			}
			break;
		case R.id.rl_call:

	
			if(canClick)
			{
				// Calling needs a login; without one, LoginActivity opens and canClick stays true.
				if(DataBaseUtils.getLoginState(context))
				{
			if (Utils.isEmpty(contactPhone)) {
				Utils.showToast(context, "该用户无法联系");
			} else {
				// ACTION_CALL dials directly instead of opening the dialer, which requires the
				// CALL_PHONE permission.
				startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ contactPhone)));
				
				canClick=false;
			}
				}
				else{
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
				
		
			}
			break;
		case R.id.rl_leave:
	
			
			if(canClick)
			{
				if(DataBaseUtils.getLoginState(context))
				{
					// Compares against the uid read at the time of the tap.
					uid = DataBaseUtils.getUid(context);
					// A publish id equal to the user's uid means the user's own post, so messaging
					// is refused.
					if(bean.getPublish_id() != null && bean.getPublish_id().equals(uid)){
						Utils.showToast(context, "自己不可以给自己留言!");

					}else{
				Intent intent = new Intent();

				chatBean.setRecordId(recruitId);// 留言记录对应的类型Id
				chatBean.setMessageType(0);// 留言类型

				chatBean.setTime(System.currentTimeMillis() + "");

				// A publisher id of "admin" or empty is treated as official, and the receiver id
				// joins the two ids: recruitId "12" with type "3" gives "12_3". Otherwise the
				// publisher is the receiver, with type "2".
				if (("admin".equals(bean.getPublish_id()))
						|| Utils.isEmpty(bean.getPublish_id())) {

					// 官方消息接受者
					chatBean.setReceiverId(recruitId+"_"+recruitTypeId);
					chatBean.setReceiverName(bean.getName());
					// 接收者为后台官方
					chatBean.setReceiverType("1");
				} else {
					chatBean.setReceiverId(bean.getPublish_id());
					chatBean.setReceiverName(bean.getPublish_name());
					chatBean.setReceiverType("2");
				}

				chatBean.setMessageContent("");
				chatBean.setAvatarUrl("");
				if (Utils.isEmpty(recruitTypeId))
					chatBean.setTypeId("1");
				else
					chatBean.setTypeId(recruitTypeId);
				intent.setClass(context, ChatTemporaryActivity.class);
				intent.putExtra("MessageTemporaryListBean", chatBean);

				startActivity(intent);
				canClick=false;
			}
			}
				else
			{
				Intent intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}
			
			}
			break;
		
		case R.id.ll_personalpage:
		{

			if (canClick) {
				if (DataBaseUtils.getLoginState(this.context)) {
				 // is_office "2" loads the publisher's card through loadPublisherInfo; other
				 // values open OfficeHomePageActivity. Neither path clears canClick.
				 if(!Utils.isEmpty(bean.getIs_office())&&bean.getIs_office().equals("2"))
					     loadPublisherInfo();
				 else {
					 jumpIntent.setClass(context,
					 OfficeHomePageActivity.class);
					 startActivity(jumpIntent);
				 }
			} else {
				Intent intent = new Intent();
				intent.setClass(context, LoginActivity.class);
				startActivity(intent);
			}

		}}
			break;
		}
	}

	/* 加载用户名片详情 */
	private void loadPublisherInfo() {
		// Requests the card for publishId with the current uid and device id;
		// RecruitDetailBusinessCardCallback handles the reply. publishId is set only after
		// bindData has run.
		new BusinessCardDetailTask(new RecruitDetailBusinessCardCallback(this))
				.execute(new String[] { publishId, DataBaseUtils.getUid(context),
						Utils.getDeviceID(context) });
	}

	/* 收藏 */
	public void collect() {
		// Sends "1" as the first argument, where loadDetail sends recruitTypeId, followed by the
		// resource id, uid and device id; RecruitDetailCollectCallback handles the result.
		new AddCollectionResourceTask(new RecruitDetailCollectCallback(this)).execute(new String[] {"1",
			recruitId,DataBaseUtils.getUid(this.context), Utils.getDeviceID(this.context) });
	}

	

	/**
	 * Builds share feedback from a message whose obj is the Platform, arg1 the status (1
	 * completed, 2 error, 3 canceled) and arg2 the action code. For example, arg1 2 with arg2 9
	 * gives "<platform> caught error at ACTION_SHARE". Other arg1 values leave only the action
	 * name, so a toast appears then only for a known action. Returning false lets the Handler
	 * process the message as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		Platform platform = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: { // 成功
			text = new StringBuilder(String.valueOf(platform.getName()))
					.append(" completed at ").append(text).toString();
		}
			break;
		case 2: {
			// 失败
			text = new StringBuilder(String.valueOf(platform.getName()))
					.append(" caught error at ").append(text).toString();
		}
			break;
		case 3: {
			// 取消
			text = new StringBuilder(String.valueOf(platform.getName()))
					.append(" canceled at ").append(text).toString();
		}
			break;
		}

		if ((text != null) && (!text.equals("UNKNOWN"))) {
			showToast(text);
		}
		return false;
	}

	/**
	 * ShareSDK is initialised with a 5 s connect timeout and a 10 s read timeout before the share
	 * thread starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contentView = getLayoutInflater().inflate(R.layout.activity_rrecruitdetail, null);
		setContentView(contentView);
		
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new RecruitDetailShareThread(this).start();
		
		context = this;
		intent = getIntent();
		uid = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");
		// bean is dereferenced right away for the share fields and later by initHeadBar, so the
		// caller must pass the "bean" extra; the null check below only guards bindData.
		if (intent != null) {
			bean = (ResourceRecruitDetailBean) intent.getSerializableExtra("bean");
			this.shareTitle = bean.getName();
			this.shareBrief = bean.getBrief();
			this.shareLink = bean.getShare_Url();
			recruitId = intent.getStringExtra("id");
			recruitTypeId=intent.getStringExtra("type_id");

		}

		// Both calls must follow the bean read: they use contentView, and initHeadBar reads the
		// collection flag.
		initHeadBar();
		initViews();
		if (bean != null)
			bindData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Re-enables taps after returning from a screen that a handler opened.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		canClick = true;
	}

	/**
	 * Cancels any toast still showing so it does not stay on screen after the activity is hidden.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		
		if(toast!=null)
		{
			toast.cancel();
		}
	}

}
