/*
 * Shows the details of one vehicle resource and offers sharing, collecting, calling, messaging, an
 * image gallery and the publisher's homepage. onCreate sets up ShareSDK and starts the share-image
 * thread. It then reads the serialized bean, the resource id and the type id from the launching
 * Intent, and runs initHeadBar, initViews and fillData in that order. Network work goes through
 * async tasks, each given a callback object built with this activity. The clickEnabled lock is
 * cleared whenever another screen is launched from here and set again in onResume. handleMessage
 * turns share-platform messages into toasts.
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
import com.movie.information.bean.ResourceVehicleDetailBean;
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
 * 资源_用车详情Activity
 */
public class ResourceVehicleDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {
	private LinearLayout personalPageLayout;
	private RelativeLayout lookImgLayout;
	private RelativeLayout callLayout;
	private RelativeLayout leaveLayout;
	HeadBar headBar;
	/** 用车主页 */
	private TextView homepageView;
	private TextView nameView;
	private TextView publishNameView;
	private TextView timeView;
	private TextView labelView;
	private TextView browseView;
	private TextView briefView;
	private TextView addressView;
	private TextView contactNameView;
	private Toast toast;
	private ImageView imageView;
	private View rootView;
	private String title;
	private String brief;
	private String publishId;
	private String resourceId;
	/** 分享地址 */
	String shareUrl;
	Context context;
	Intent intent;
	ProgDialog progDialog;
	ResourceVehicleDetailBean bean;
	private String userId;
	/** 分享图片地址*/
	public static String imageUrl;
	public static String imagePath;
	/** 点击事件加锁 */
	boolean clickEnabled = true;
	private String typeId;
	private Intent officeIntent = new Intent();
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	private String phone = "";
	private String shareImageUrl = Utils.shareImageUrl;
	/** 分享页面地址 */
	String pageShareUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the inflated root so every findViewById and Utils.setLinkClick call resolves
		// against this same view tree.
		rootView = getLayoutInflater().inflate(
				R.layout.activity_rvehicledetail, null);
		setContentView(rootView);

		// 初始化分享所用 sdk
		ShareSDK.initSDK(this);

		// 设置分享的链接超时时间
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

		new VehicleDetailShareImageThread(this).start();

		context = this;
		intent = getIntent();
		userId = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");

		// The bean is read here because initHeadBar, called next, reads its collection flag.
		// resourceId and typeId later feed the collect, message and add-collection requests.
		if (intent != null) {
			bean = (ResourceVehicleDetailBean) intent.getSerializableExtra("bean");
			title = bean.getName();
			brief = bean.getBrief();
			shareUrl = bean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");

		}
		// Order matters: initHeadBar needs context for dip2px and the bean's collection flag, and
		// initViews must bind the views before fillData writes into them.
		initHeadBar();
		initViews();
		// 绑定数据
		if (bean != null) {
			fillData();
		}
	}

	/**
	 * 页面分享方法
	 * <li>
	 * 1. silent 为 true 时静默分享
	 * <li>
	 * 2. name 不为 null 时指定分享平台
	 * <li>
	 * 3. needShareUrl 为 false 时设置本地图片路径与图片地址
	 * <li>
	 * 使用方式:
	 * <code>share(false,null,false)</code>
	 */
	final void share(boolean silent, String name, boolean needShareUrl) {
		OnekeyShare oks = new OnekeyShare();
		// 通知栏的显示
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));

		// 短信分享使用
		oks.setAddress("");
		// 信息标题
		oks.setTitle(title);
		oks.setTitleUrl(shareUrl);

		// The body is the brief followed directly by the share link with no separator, e.g. brief
		// "Van" and link "u" give "Vanu".
		oks.setText(brief + shareUrl);

		if (!needShareUrl) {
			oks.setImagePath(imagePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareUrl);
		oks.setFilePath(imagePath);
		oks.setComment(shareUrl); // 要分享的内容的评论
		oks.setSilent(silent); // 是否静默分享

		// 设置分享主题
		oks.setTheme(OnekeyShareTheme.CLASSIC);

		if (name != null) {
			oks.setPlatform(name);
		}

		// 设置为对话框模式
		oks.setDialogMode();

		// 禁用 SSO
		oks.disableSSOWhenAuthorize();

		// 设置自定义分享的回调
		oks.setShareContentCustomizeCallback(new ShareContentCallback(this));

		// 启动分享
		oks.show(this);
	}

	/**
	 * 平台操作编号对应的名称
	 * 
	 * @param action
	 * @return
	 */
	public static String platformActionName(int action) {
		// Maps a share-platform action code to a label. Any code other than 1, 2, 5, 6, 7, 8 or 9
		// gives "UNKNOWN", which handleMessage checks before showing a toast.
		switch (action) {
		case 1:
			return "ACTION_AUTHORIZING";
		case 2:
			return "ACTION_GETTING_FRIEND_LIST";
		case 6:
			return "ACTION_FOLLOWING_USER";
		case 5:
			return "ACTION_SENDING_DIRECT_MESSAGE";
		case 7:
			return "ACTION_TIMELINE";
		case 9:
			return "ACTION_SHARE";
		case 8:
			return "ACTION_USER_INFOR";
		default:
			return "UNKNOWN";
		}
	}

	/**
	 * 展示toast
	 * 
	 * @param msgStr
	 */
	private void showToast(String msgStr) {
		// One Toast is created lazily and reused, so a new message replaces the text of the one
		// showing instead of queuing another; onStop cancels it.
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}
		toast.setText(msgStr);
		toast.show();
	}

	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);

		// 收藏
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

		// 分享
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));

		headBar.setOnLeftButtonClickListener(new VehicleDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new DetailLeftTextListener(this));
		// 分享
		headBar.setOnRightButtonClickListener(new VehicleDetailRightButtonListener(this));
		// 收藏
		headBar.setOnRightLefButtonClickListener(new VehicleDetailRightLeftButtonListener(this));
	}

	/**
	 * 收藏与取消收藏
	 */
	final void collect() {
		// Sends typeId, resourceId, the stored uid and the device id to
		// DeleteCollectionResourceTask; the outcome is handled in
		// VehicleDetailCancelCollectCallback.
		new DeleteCollectionResourceTask(new VehicleDetailCancelCollectCallback(this)).execute(
				typeId, resourceId, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	private void initViews() {
		lookImgLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		lookImgLayout.setOnClickListener(this);

		homepageView = (TextView) rootView.findViewById(R.id.tv_homepage);
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		publishNameView = (TextView) rootView.findViewById(R.id.tv_publishname);
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		labelView = (TextView) rootView.findViewById(R.id.tv_lable);
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);
		briefView = (TextView) rootView.findViewById(R.id.tv_brief);
		addressView = (TextView) rootView.findViewById(R.id.tv_address);

		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		
		callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);

		contactNameView = (TextView) rootView.findViewById(R.id.tv_contact_name);
		
		personalPageLayout = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}

	/** 填充数据 */
	private void fillData() {
		// Taken from the same getter as shareUrl in onCreate, so both hold the same link.
		pageShareUrl = bean.getShare_Url();
		contactNameView.setText(bean.getContact_name());
		nameView.setText(bean.getName());
		addressView.setText(bean.getAddress());
		// Appends two blank lines and the brief_end string, then setLinkClick is applied to the
		// whole combined text.
		briefView.setText(bean.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(bean.getBrowse_number());

		// Labels are joined with two spaces after each, e.g. ["A","B"] gives "A  B  ", and an
		// empty list gives an empty string.
		StringBuffer labelBuffer = new StringBuffer();
		int labelSize = bean.getLabel().size();
		for (int i = 0; i < labelSize; i++) {
			labelBuffer.append(bean.getLabel().get(i));
			labelBuffer.append("  ");
		}
		if (labelBuffer != null && !labelBuffer.equals("")) {
			labelView.setText(labelBuffer.toString());
		} else {
			labelView.setText(null);
		}
		// Only is_office "2" shows the publisher's own name with the personal homepage label;
		// null, empty or any other value shows the official name and label.
		if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
			publishNameView.setText(bean.getPublish_name());
			homepageView.setText("个人主页");
		} else {
			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(bean.getPublish_time()));

		// Cached for the call button and the personal-page request.
		phone = bean.getContact_phone();
		publishId = bean.getPublish_id();
		
		// The first image is shown and becomes the share image, also stored in the static
		// imageUrl. With no images, shareImageUrl keeps its Utils.shareImageUrl default.
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			asyncLoadImageSmallList(imageView, bean.getImages().get(0));
			shareImageUrl = bean.getImages().get(0);
			imageUrl = shareImageUrl;
		} 
	}

	/** 加载发布者主页数据 */
	private void loadPersonalPage() {
		// Requests the publisher's card using publishId (set in fillData), the stored uid and the
		// device id; results go to VehicleDetailBusinessCardCallback.
		new BusinessCardDetailTask(new VehicleDetailBusinessCardCallback(this)).execute(
				publishId, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	
	/** 提交资源操作 */
	public void submitResourceAction(){
		// The type is passed as the literal "9", not typeId; results go to VehicleCollectCallback.
		new AddCollectionResourceTask(new VehicleCollectCallback(this)).execute("9", resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));  
	}

	@Override
	public boolean handleMessage(Message msg) {
		// msg.obj carries the Platform, arg1 the outcome (1 success, 2 error, 3 cancel) and arg2
		// the action code read by platformActionName.
		Platform plat = (Platform) msg.obj;
		String text = platformActionName(msg.arg2);

		switch (msg.arg1) {
		case 1: {
			// 成功
			text = plat.getName() + " completed at " + text;
			break;
		}
		case 2: {
			// 失败
			text = plat.getName() + " caught error at " + text;
			break;
		}
		case 3: {
			// 取消
			text = plat.getName() + " canceled at " + text;
			break;
		}
		}

		// A toast appears unless the outcome is outside 1–3 and the action is unknown. For
		// example, arg1 1 with an unknown action still shows "<platform> completed at UNKNOWN".
		// Returning false leaves the message unconsumed.
		if (text != null && !text.equals("UNKNOWN")) {

			showToast(text);
		}
		return false;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:
			// clickEnabled is cleared when another screen is started from here and set again in
			// onResume, so repeated taps cannot start it twice. Redirects to LoginActivity leave
			// it set.
			if (clickEnabled) {
				// The gallery opens only for two or more images; a null list counts as no
				// images.
				if (bean.getImages() != null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",bean.getImages());
					intent.putExtra("Name", "剧组用车");
					intent.putExtra("position", 0);
					startActivity(intent);	
					clickEnabled = false;
				} else if (bean.getImages() != null && bean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");		
				} else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:
			if(clickEnabled){	
				if (DataBaseUtils.getLoginState(context)) {
					if (!Utils.isEmpty(phone)) {
						// ACTION_CALL places the call directly instead of only opening the dialer.
						Uri uri = Uri.parse("tel:" + phone);
						Intent intent = new Intent(Intent.ACTION_CALL, uri);
						startActivity(intent);
						clickEnabled = false;
					} else {
						Utils.showToast(context, "该用户无法联系");
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			if(clickEnabled){	
				if (DataBaseUtils.getLoginState(context)) {
					// The uid is re-read at tap time, since the user may have logged in through
					// LoginActivity after onCreate.
					userId = DataBaseUtils.getUid(context);
					if (bean.getPublish_id() != null && bean.getPublish_id().equals(userId)) {
						Utils.showToast(context, "自己不可以给自己留言!");
					} else {
						Intent intent = new Intent();
						messageBean.setResourceId(resourceId);
						messageBean.setUnreadCount(0);
						messageBean.setTime(System.currentTimeMillis() + "");
						// A publisher of "admin" or empty addresses the chat to the resource
						// itself, with type "1" and target id resourceId + "_" + typeId, e.g. "15"
						// and "9" give "15_9". Otherwise the chat goes to the publisher's id and
						// name with type "2".
						if ("admin".equals(bean.getPublish_id())
								|| Utils.isEmpty(bean.getPublish_id())) {
							messageBean.setTargetId(resourceId + "_" + typeId);
							messageBean.setTargetName(bean.getName());
							messageBean.setTargetType("1");
						} else {
							messageBean.setTargetId(bean.getPublish_id());
							messageBean.setTargetName(bean.getPublish_name());
							messageBean.setTargetType("2");
						}
						messageBean.setAvatar("");
						messageBean.setLastMessage("");
						// An empty or null typeId falls back to "9".
						if(Utils.isEmpty(typeId)){
							messageBean.setTypeId("9");
						}else{
							messageBean.setTypeId(typeId);
						}
						intent.setClass(context,ChatTemporaryActivity.class);						
						intent.putExtra("MessageTemporaryListBean",	messageBean);
						startActivity(intent);
						clickEnabled = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this, LoginActivity.class);
					startActivity(intent);
				}				
			}
			break;
		case R.id.ll_personalpage:
			if(clickEnabled){
				if (DataBaseUtils.getLoginState(this)) {
					// Same is_office rule as fillData: "2" fetches the publisher's card, and any
					// other value opens OfficeHomePageActivity through the reusable officeIntent.
					if (!Utils.isEmpty(bean.getIs_office())
							&& bean.getIs_office().equals("2")) {
						// 加载个人主页数据
						loadPersonalPage();
					} else {
						// 打开官方主页
						officeIntent.setClass(this, OfficeHomePageActivity.class);
						startActivity(officeIntent);
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this, LoginActivity.class);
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
		// Re-enables clicks when returning from any screen opened while the lock was set.
		clickEnabled = true;
	}
	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}

};
