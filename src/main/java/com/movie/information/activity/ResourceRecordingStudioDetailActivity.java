/*
 * Shows one recording studio passed in through the launching Intent as a serialized bean, with its
 * resource id and type id, and offers collect, share, call, message and publisher-homepage
 * actions. onCreate reads the extras before initHeadBar and fillViews, because both read
 * detailBean, and initViews binds the views that fillViews then writes into. The head-bar buttons
 * and the background tasks (adding or removing a collection, looking up the publisher's business
 * card) report through separate listener and callback classes that are given this activity. One
 * clickable flag, reset in onResume, blocks a second navigation once an action has opened another
 * screen. Share results arrive in handleMessage, which turns them into a toast.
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
import com.movie.information.bean.ResourceRecordingStudioDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceRecordingStudioDetailActivity extends NetBaseActivity
		implements Handler.Callback, View.OnClickListener {
	HeadBar headBar;
	Context context;
	Intent intent;
	// 当前用户的ID
	private String userId;
	/**
	 * Read from the "bean" extra in onCreate; fillViews runs only when it is non-null.
	 */
	ResourceRecordingStudioDetailBean detailBean;
	private View rootView;

	private RelativeLayout lookImageLayout;
	private TextView publishNameView;// 发布者
	private TextView homepageView;
	private TextView nameView;// 录音棚名字
	private RelativeLayout callLayout;// 联系TA
	private TextView contactNameView;// 联系名字
	private TextView addressView;// 录音棚地址
	private TextView briefView;// 录音棚简介
	private ImageView imageView;// 录音棚图片
	private RelativeLayout leaveLayout;// 给他留言
	private LinearLayout personalPageLayout;// 个人主页

	private TextView timeView;// 发布时间
	private TextView labelView;// 标签
	private TextView browseView;// 浏览次数
	ProgDialog progDialog;

	String shareUrl;
	// 分享用的本地图片路径
	public static String imagePath;

	/**
	 * Maps a share action code (msg.arg2 in handleMessage) to a readable name, e.g. 9 gives
	 * "ACTION_SHARE"; 3, 4 and any code not listed give "UNKNOWN".
	 */
	public static String actionName(int sate) {
		String stateStr;
		switch (sate) {
		case 1:
			stateStr = "ACTION_AUTHORIZING";
			break;
		case 2:
			stateStr = "ACTION_GETTING_FRIEND_LIST";
			break;
		case 5:
			stateStr = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case 6:
			stateStr = "ACTION_FOLLOWING_USER";
			break;
		case 7:
			stateStr = "ACTION_TIMELINE";
			break;
		case 8:
			stateStr = "ACTION_USER_INFOR";
			break;
		case 9:
			stateStr = "ACTION_SHARE";
			break;
		default:
			stateStr = "UNKNOWN";
			break;
		}
		return stateStr;
	}

	private Toast toast;

	/**
	 * Reuses one Toast, created lazily on the application context, so each call replaces its text;
	 * onStop cancels it.
	 */
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}

	/**
	 * Filled by fillViews from the bean; when it is empty, the call action shows a toast instead
	 * of dialling.
	 */
	private String contactPhone = "";// 电话号码
	/**
	 * Set to false after an action starts another screen, and set back to true in onResume.
	 */
	boolean clickable = true;// 防止重复点击
	private String resourceId;// 资源ID
	/**
	 * From the "type_id" extra; used for the cancel-collection task and as the message resource
	 * type, with "2" used when it is empty.
	 */
	private String typeId;// 标签ID

	private String shareTitle;// 分享标题
	String shareLink;// 录音棚详情连接
	private String brief;// 录音棚简介
	private String publishId;// 发布者ID
	/**
	 * Set by fillViews to the first image URL when the bean has any images.
	 */
	public static String firstImageUrl;// 存录音棚介绍第一张图片

	/**
	 * Reused each time the official homepage is opened.
	 */
	private Intent officePageIntent = new Intent();// 跳到个人主页

	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	/**
	 * Starts as Utils.shareImageUrl; fillViews replaces it with the studio's first image when one
	 * exists.
	 */
	private String shareImageUrl = Utils.shareImageUrl;// 分享图标

	/**
	 * 分享函数，设置分享参数并显示分享界面
	 * 
	 * @param silent 是否静默分享
	 * @param target 指定的分享平台，为null时由用户选择
	 * @param networkImage 为false时使用本地图片路径和第一张图片地址
	 */
	final void share(boolean silent, String target, boolean networkImage) {
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.setAddress("");
		// 分享frame中的标题
		oks.setTitle(shareTitle);
		oks.setTitleUrl(shareLink);
		// The share text is the brief followed directly by the link, with no separator.
		oks.setText(brief + shareLink);
		if (!networkImage) {
			oks.setImagePath(imagePath);
			oks.setImageUrl(firstImageUrl);
		}
		// This runs after the networkImage branch, so the image URL the share sheet gets is
		// shareImageUrl in both cases.
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(imagePath);
		oks.setComment(shareLink);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (target != null) {
			oks.setPlatform(target);
		}
		// 令编辑页面显示为Dialog模式
		oks.setDialogMode();
		// SSO
		oks.disableSSOWhenAuthorize();
		// Per-platform adjustments to the content are handed to StudioDetailShareCustomizer, which
		// is given this activity.
		oks.setShareContentCustomizeCallback(new StudioDetailShareCustomizer(this));
		oks.show(this);
	}

	/**
	 * Needs detailBean and context already set: a collection flag of "0" shows the uncollected
	 * icon and "1" the collected icon, and any other value leaves the default background.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15f);
		if ("0".equals(detailBean.getCollection())) {// 未被收藏
			headBar.setRightLefBtnBackground(R.drawable.collection);
		} else if ("1".equals(detailBean.getCollection())) {// 已被收藏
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
		// 设置按钮点击事件
		// 点击返回按钮的监听
		headBar.setOnLeftButtonClickListener(new ResourceRecordingStudioLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ResourceRecordingStudioLeftTextListener(this));
		// 点击分享按钮的监听
		headBar.setOnRightButtonClickListener(new ResourceRecordingStudioRightButtonListener(this));

		// 点击收藏按钮的监听
		headBar.setOnRightLefButtonClickListener(new StudioDetailCollectClickListener(this));
	}

	/**
	 * Runs DeleteCollectionResourceTask with typeId, resourceId, user id and device id in that
	 * order; StudioDetailCancelCollectCallback gets the result.
	 */
	final void collect() {
		new DeleteCollectionResourceTask(new StudioDetailCancelCollectCallback(this)).execute(typeId, resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Every view is looked up through rootView. The image, image area, call, leave-message and
	 * personal-page controls use this activity as their click listener, and onClick handles each
	 * of those ids.
	 */
	private void initViews() {
		lookImageLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
		// 个人主页
		homepageView = (TextView) rootView.findViewById(R.id.tv_homepage);
		// 录音棚名字
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		// 发布者
		publishNameView = (TextView) rootView.findViewById(R.id.tv_publishname);
		// 发布时间
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		// 标签
		labelView = (TextView) rootView.findViewById(R.id.tv_lable);
		// 浏览次数
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);
		// 简介
		briefView = (TextView) rootView.findViewById(R.id.tv_brief);
		// 地址
		addressView = (TextView) rootView.findViewById(R.id.tv_address);
		// 图片
		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		// 打电话
		callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		// 给他留言
		leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		// 联系人名字
		contactNameView = (TextView) rootView.findViewById(R.id.tv_contact_name);
		// 个人主页
		personalPageLayout = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}

	// 填充数据函数
	private void fillViews() {
		contactNameView.setText(detailBean.getContact_name());
		nameView.setText(detailBean.getName());
		addressView.setText(detailBean.getAddress());
		// A fixed closing string is added two lines below the brief before setLinkClick makes the
		// links in the text clickable.
		briefView.setText(detailBean.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));
		// 将简介里面的链接给加成可点击的
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(detailBean.getBrowse_number());
		shareUrl = detailBean.getShare_Url();
		// 下面标签是连在一起的字符串，因此需要将其从集合中取出来，再拼在一起
		StringBuffer labelStr = new StringBuffer();
		int size = detailBean.getLabel().size();
		for (int i = 0; i < size; i++) {
			labelStr.append(detailBean.getLabel().get(i));
			labelStr.append("  ");// 标签间有空格间隔
		}
		if (labelStr == null || labelStr.equals("")) {
			labelView.setText("");
		} else {
			labelView.setText(labelStr.toString());
		}
		// The publisher's own name and the personal-homepage label appear only when is_office
		// equals "2"; null, empty or any other value is shown as official.
		if (!Utils.isEmpty(detailBean.getIs_office()) && detailBean.getIs_office().equals("2")) {// 发表资源用户个人
			publishNameView.setText(detailBean.getPublish_name());// 发表者名字
			homepageView.setText("个人主页");
		} else {// 官方
			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(detailBean.getPublish_time()));
		contactPhone = detailBean.getContact_phone();// 联系人电话
		publishId = detailBean.getPublish_id();

		// Only the first image is loaded into the thumbnail, and it also becomes the share image;
		// with no images shareImageUrl keeps its default.
		if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
			asyncLoadImageSmallList(imageView, detailBean.getImages().get(0));
			shareImageUrl = detailBean.getImages().get(0);
			firstImageUrl = shareImageUrl;
		}

	}

	/**
	 * Uses publishId set by fillViews with the current user id and device id;
	 * StudioDetailBusinessCardCallback handles the result. onClick calls it only for personal
	 * publishers.
	 */
	private void loadPublisherInfo() {
		new BusinessCardDetailTask(new StudioDetailBusinessCardCallback(this)).execute(publishId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Runs AddCollectionResourceTask with the fixed type argument "14", the resource id, user id
	 * and device id; StudioDetailCollectCallback gets the result.
	 */
	public void loadLabels() {
		new AddCollectionResourceTask(new StudioDetailCollectCallback(this)).execute("14", resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	@Override
	public boolean handleMessage(Message msg) {
		Platform platform = (Platform) msg.obj;
		String text = actionName(msg.arg2);
		switch (msg.arg1) {
		case 1: // 成功
		{
			text = platform.getName() + " completed at " + text;
		}
			break;
		case 2: // 失败
		{
			text = platform.getName() + " caught error at " + text;
		}
			break;
		case 3: // 取消
		{
			text = platform.getName() + " canceled at " + text;
		}
			break;
		}

		// The toast is skipped only when arg1 is outside 1–3 and the action code is unknown,
		// because only then does text remain "UNKNOWN".
		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);

		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_lookimg:
		case R.id.img_url:
			// The gallery opens only with at least two images; with one or none a toast is shown
			// and clickable stays true.
			if (clickable) {
				// 查看大图
				if (detailBean.getImages() != null && detailBean.getImages().size() > 1) {// 如果有多个图片
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					// The gallery gets every image URL, starts at index 0 and shows a fixed title.
					intent.putStringArrayListExtra("image_urls", detailBean.getImages());
					intent.putExtra("Name", "录音棚租赁");
					intent.putExtra("position", 0);
					startActivity(intent);
					clickable=false;
				} else if (detailBean.getImages() != null && detailBean.getImages().size() == 1) {// 只有一个图片
					Utils.showToast(context, "该用户只上传了一张图片！");
				} else {// 图片个数为0；
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:
			if (clickable) {
				// 判断是否登陆没有登陆就跳到登陆界面，登陆了就直接拨打
				if (DataBaseUtils.getLoginState(context)) {
					if (Utils.isEmpty(contactPhone)) {
						Utils.showToast(context, "该用户无法联系");
					} else {
						// ACTION_CALL dials directly instead of opening the dialer, which requires
						// the call-phone permission.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactPhone));
						startActivity(intent);
						clickable=false;
					}

				} else {// 未登陆，需要到登录页面登陆
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			if (clickable) {
				if (DataBaseUtils.getLoginState(context)) {
					userId = DataBaseUtils.getUid(context);
					// A logged-in user who published this studio cannot message themselves; break
					// leaves the switch without opening the chat.
					if(detailBean.getPublish_id() != null && detailBean.getPublish_id().equals(userId)){
						Utils.showToast(context, "自己不可以给自己留言!");
						break;
					}
					Intent intent = new Intent();
					messageBean.setMessageType(0);
					messageBean.setTime(System.currentTimeMillis() + "");
					// The message goes to the publisher as user type "2" unless the publisher id
					// is "admin" or empty. In that case the receiver id is resourceId + "_" +
					// typeId, e.g. "35_14", with type "1" and the studio name as the display name.
					if (!"admin".equals(detailBean.getPublish_id()) && !Utils.isEmpty(detailBean.getPublish_id())) {// 那么你是给用户留言
						messageBean.setUserId(detailBean.getPublish_id());
						messageBean.setFromUserName(detailBean.getPublish_name());// 发布者名字
						messageBean.setUserType("2");
					} else {// 给官方留言，使用资源ID和类型ID作为接收者
						messageBean.setUserId(resourceId + "_" + typeId);
						messageBean.setFromUserName(detailBean.getName());// 录音棚名字
						messageBean.setUserType("1");
					}
					messageBean.setResourceId(resourceId);
					messageBean.setInfo("");// 用于存放用户输入的信息
					messageBean.setEnable("");
					if (Utils.isEmpty(typeId)) {// 为空时默认为2
						messageBean.setResourceType("2");
					} else {
						messageBean.setResourceType(typeId);
					}
					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", messageBean);
					startActivity(intent);
					clickable=false;
				} else {// 未登陆时需要登陆界面登陆在留言
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.ll_personalpage:
			if (clickable) {
				if (DataBaseUtils.getLoginState(context)) {// 如果登陆了就跳到相关用户页面
					// Personal publishers (is_office "2") need a business-card lookup before their
					// page can open; any other value opens the official homepage directly.
					if (!Utils.isEmpty(detailBean.getIs_office()) && detailBean.getIs_office().equals("2")) {
						loadPublisherInfo();
					} else {
						officePageIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(officePageIntent);
					}
				} else {// 未登陆时需要登陆界面登陆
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated into rootView because initHeadBar and initViews look up every view through it.
		rootView = getLayoutInflater().inflate(R.layout.activity_rrecordingstudiodetail, null);
		setContentView(rootView);
		// 初始化分享平台
		{
			// ShareSDK is set up with a 5-second connect timeout and a 10-second read timeout
			// before the screen is filled.
			ShareSDK.initSDK(this);
			ShareSDK.setConnTimeout(5000);
			ShareSDK.setReadTimeout(10000);
			new ResourceRecordingStudioShareThread(this).start();

		}
		context = this;
		// 获取Intent
		intent = getIntent();
		userId = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");
		// 初始化各个组件
		if (intent != null) {
			detailBean = (ResourceRecordingStudioDetailBean) intent
					.getSerializableExtra("bean");
			// The share title, brief and link are copied from the bean at once, so the "bean"
			// extra must be present.
			shareTitle = detailBean.getName();
			brief = detailBean.getBrief();
			shareLink = detailBean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		// The head bar and the views are bound first, because fillViews writes into them.
		initHeadBar();
		initViews();
		if (detailBean != null) {
			fillViews();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;// 每次进来都要初始化，后面的点击操作才会生效
	}

	@Override
	protected void onStop() {
		// Cancels the toast from showToast so it does not stay visible after the screen is hidden.
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}
}
