/*
 * Shows one film-prop resource passed in as a serialized bean, with actions for sharing,
 * collecting, calling, messaging and opening the publisher's page. onCreate reads the bean and ids
 * from the launch intent, builds the head bar, finds the views and then fills them in bindData,
 * which also picks the share image. Content clicks go through onClick and are gated by canClick,
 * which is cleared whenever another screen is launched and set again in onResume. Network work is
 * handed to task classes, each given a small callback object that holds this activity;
 * handleMessage turns share-platform messages into toasts.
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
import com.movie.information.bean.ResourcePropsDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourcePropsDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {
	Context context;
	String detailUrl;
	HeadBar headBar;
	private View rootView;
	private ImageView imageView;// 显示图片
	private RelativeLayout lookImageLayout;// 点击查看图片
	private RelativeLayout callLayout;
	private RelativeLayout leaveLayout;
	private TextView nameView;// 影视道具名称
	private TextView publishNameView;
	private TextView timeView;// 发布时间
	private TextView labelView;// 标签
	private TextView browseView;// 浏览数
	private TextView briefView;// 描述
	private TextView addressView;// 地址
	private TextView homepageView;// 主页
	private TextView contactNameView;
	Intent launchIntent;
	ResourcePropsDetailBean detailBean;
	private Toast toast;
	/**
	 * Static, so the path and the imageUrl below are shared by every instance of this activity.
	 */
	public static String shareFilePath;
	// 拼装分享时的title
	private String shareTitle;

	// 拼装分享时的text
	private String shareBrief;

	public static String imageUrl;
	/**
	 * Filled from the bean in bindData; the call action treats an empty value as no contact.
	 */
	private String contactPhone = "";// 联系电话
	private String resourceId;
	private String typeId;
	private String userId;
	private LinearLayout personalPageLayout;
	/**
	 * Guards against launching a second screen from repeated taps before this one is left; reset
	 * in onResume.
	 */
	boolean canClick = true;
	/**
	 * Kept as a field and reused each time the official home page is opened.
	 */
	private Intent officeIntent = new Intent();
	private String publishId;
	/**
	 * One bean reused for every chat launch; each launch overwrites all the fields it sets.
	 */
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	String shareLink;
	/**
	 * Defaults to the shared app image; bindData replaces it with the first resource image when
	 * there is one.
	 */
	private String shareImageUrl=Utils.shareImageUrl;
    ProgDialog progDialog;
	/**
	 * Reuses a single Toast, so new text replaces what is showing instead of queueing another
	 * toast; onStop cancels it.
	 */
	private void showToast(final String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}
	
	/**
	 * Maps a share platform action code to its constant name for toast text; any other code gives
	 * "UNKNOWN".
	 */
	public static String actionName(int action) {
		switch (action) {
		case Platform.ACTION_SHARE:
			return "ACTION_SHARE";
		case Platform.ACTION_TIMELINE:
			return "ACTION_TIMELINE";
		case Platform.ACTION_SENDING_DIRECT_MESSAGE:
			return "ACTION_SENDING_DIRECT_MESSAGE";
		case Platform.ACTION_AUTHORIZING:
			return "ACTION_AUTHORIZING";
		case Platform.ACTION_GETTING_FRIEND_LIST:
			return "ACTION_GETTING_FRIEND_LIST";
		case Platform.ACTION_FOLLOWING_USER:
			return "ACTION_FOLLOWING_USER";
		case Platform.ACTION_USER_INFOR:
			return "ACTION_USER_INFOR";
		}
		return "UNKNOWN";
	}

	/**
	 * arg1 holds the outcome (1 success, 2 error, 3 cancel), arg2 the action and obj the Platform.
	 * For example, arg1 = 2 with ACTION_SHARE gives "<platform name> caught error at
	 * ACTION_SHARE". Only when arg1 is none of 1 to 3 and the action is unknown does the text stay
	 * "UNKNOWN", and no toast is shown. The method returns false in every case.
	 */
	@Override
	public boolean handleMessage(Message msg) {

		Platform platform = (Platform) msg.obj;
		String text = actionName(msg.arg2);
		switch (msg.arg1) {
		case 1: { // 成功
			text = platform.getName() + " completed at " + text;
		}
			break;
		case 2: { // 失败
			text = platform.getName() + " caught error at " + text;
		}
			break;
		case 3: { // 取消
			text = platform.getName() + " canceled at " + text;
		}
			break;
		}

		if (text == null || text.equals("UNKNOWN")) {
			return false;
		}
		showToast(text);
		return false;
	}

	/**
	 * Builds a one-key share of this resource's title, brief and link and shows it as a dialog; a
	 * null platformToShare leaves the platform choice to the user. SSO is turned off during
	 * authorization, and a customizer holding this activity can adjust content per platform.
	 */
	final void share(boolean silent, String platformToShare, boolean isImg) {
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(shareTitle);
		oks.setTitleUrl(detailUrl);
		oks.setText(shareBrief+detailUrl);
		if (!isImg) {
			oks.setImagePath(shareFilePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(detailUrl);
		oks.setFilePath(shareFilePath);
		oks.setComment(detailUrl);

		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new ResourcePropsDetailShareCustomizer(this));

		oks.show(this);
	}

	/**
	 * Sets up the back control, the collect button and the share button. A collection flag of "0"
	 * shows the uncollected icon and "1" the collected icon; any other value keeps the default
	 * background. This reads detailBean, so the bean must already be loaded.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		if ("0".equals(detailBean.getCollection())) {// 未收藏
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

		headBar.setOnLeftButtonClickListener(new ResourcePropsDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ResourcePropsDetailLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ResourcePropsDetailRightButtonListener(this));
        headBar.setOnRightLefButtonClickListener(new ResourcePropsDetailRightLeftListener(this));
	}

	/**
	 * Runs the delete-collection task for this resource's type and id with the stored user id and
	 * the device id; the result goes to the cancel-collect callback.
	 */
	final void loadDetail() {
		new DeleteCollectionResourceTask(new ResourcePropsDetailCancelCollectCallback(
				this)).execute(typeId, resourceId,
				DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	/**
	 * Must run before bindData, which writes into these views.
	 */
	private void initViews() {
		lookImageLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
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

	/**
	 * Copies the bean into the views. Needs initViews to have run and detailBean to be non-null.
	 */
	private void bindData() {
		contactNameView.setText(detailBean.getContact_name());
		nameView.setText(detailBean.getName());
		addressView.setText(detailBean.getAddress());
		// The closing resource string is appended after a blank line, and link handling is then
		// applied to the whole text.
		briefView.setText(detailBean.getBrief()+"\n\n"+getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(detailBean.getBrowse_number());
		shareLink = detailBean.getShare_Url();
		// Joins labels with two spaces after each, so ["a", "b"] becomes "a  b  ".
		StringBuffer labelSB = new StringBuffer();
		for (int i = 0, iSize = detailBean.getLabel().size(); i < iSize; i++) {
			labelSB.append(detailBean.getLabel().get(i));
			labelSB.append("  ");
		}
		if (null != labelSB && !labelSB.equals("")) {
			labelView.setText(labelSB.toString());
		} else {
			labelView.setText("");
		}
		// An is_office value of "2" marks a personal publisher, shown by name with a personal-page
		// label; any other value, including empty, is shown as official.
		if (!Utils.isEmpty(detailBean.getIs_office())&& detailBean.getIs_office().equals("2")) {
			publishNameView.setText(detailBean.getPublish_name());
			homepageView.setText("个人主页");
		} else {
			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(detailBean.getPublish_time()));
		contactPhone = detailBean.getContact_phone();
		publishId = detailBean.getPublish_id();
		// The first image is loaded as the thumbnail and becomes the share image; with no images
		// the default share image stays.
		if (null != detailBean.getImages()&& detailBean.getImages().size() > 0) {
			asyncLoadImageSmallList(imageView, detailBean.getImages().get(0));
			shareImageUrl=detailBean.getImages().get(0);
			imageUrl=shareImageUrl;
		} 
	}
	
	/**
	 * Fetches the publisher's business card by publish id with the user and device ids; the
	 * callback receives the result.
	 */
	private void loadHomePage() {
		new BusinessCardDetailTask(new ResourcePropsDetailBusinessCardCallback(
				this)).execute(publishId, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	/**
	 * Type "8" is fixed here and matches the default film-prop type used by the list screen.
	 */
	public void requestCollect() {
		new AddCollectionResourceTask(new ResourcePropsDetailCollectCallback(this))
				.execute("8", resourceId,
						DataBaseUtils.getUid(context),
						Utils.getDeviceID(context));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:
			// More than one image opens the pager at the first image; exactly one image or none
			// only shows a toast.
			if (canClick) {
				if (null != detailBean.getImages() && detailBean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls", detailBean.getImages());
					intent.putExtra("Name", "影视道具");
					intent.putExtra("position", 0);
					startActivity(intent);
					canClick = false;
				} else if (null != detailBean.getImages() && detailBean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");
				} else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:
			if (canClick) {
				// Calling and messaging need a login; without one the login screen opens and
				// canClick stays true.
				if (DataBaseUtils.getLoginState(context)) {
					// An empty or missing phone means no contact. ACTION_CALL dials straight away
					// and needs the CALL_PHONE permission.
					if (Utils.isEmpty(contactPhone)) {
						Utils.showToast(context, "该用户无法联系");
					} else {
						startActivity(new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + contactPhone)));
						canClick = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					userId = DataBaseUtils.getUid(context);
					// Messaging is refused when the publisher is the logged-in user.
					if (!Utils.isEmpty(detailBean.getPublish_id()) && detailBean.getPublish_id().equals(userId)) {
						Utils.showToast(context, "自己不可以给自己留言!");
					} else {
						Intent intent = new Intent();
						messageBean.setStatus(0);
						// The time is stored as the current epoch milliseconds in string form.
						messageBean.setTime(new StringBuilder().append(System.currentTimeMillis()).toString());
						// Admin or missing publishers get a group chat keyed "resourceId_typeId",
						// so resource "15" of type "8" gives "15_8"; otherwise it is a direct chat
						// with the publisher.
						if ("admin".equals(detailBean.getPublish_id())
								|| Utils.isEmpty(detailBean.getPublish_id())) {
							messageBean.setChatId(new StringBuilder().append(resourceId).append("_").append(typeId).toString());
							messageBean.setChatName(detailBean.getName());
							messageBean.setChatType("1");// 群消息
						} else {
							messageBean.setChatId(detailBean.getPublish_id());
							messageBean.setChatName(detailBean.getPublish_name());
							messageBean.setChatType("2");// 单发消息
						}
						messageBean.setResourceId(resourceId);
						messageBean.setContent("");
						messageBean.setAvatar("");
						// An empty type id falls back to "2" for the chat.
						if (Utils.isEmpty(typeId))
							messageBean.setTypeId("2");
						else
							messageBean.setTypeId(typeId);

						intent.setClass(context, ChatTemporaryActivity.class);
						intent.putExtra("MessageTemporaryListBean", messageBean);
						startActivity(intent);
						canClick = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.ll_personalpage:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					// Personal publishers load their business card over the network; all others
					// open the official home page directly, and neither path clears canClick.
					if (!Utils.isEmpty(detailBean.getIs_office())
							&& detailBean.getIs_office().equals("2")) {
						loadHomePage();
					} else {
						officeIntent.setClass(context,
								OfficeHomePageActivity.class);
						startActivity(officeIntent);
					}
				} else {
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
		rootView = getLayoutInflater().inflate(R.layout.activity_rpropsdetail,
				null);
		setContentView(rootView);
		// Share SDK setup runs first, before the intent is read.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new ResourcePropsDetailShareThread(this).start();
		context = this;
		launchIntent = getIntent();
		userId=DataBaseUtils.getUid(context);
		progDialog=new ProgDialog(context, "请求中");
		// Type and resource ids come from their own extras, not from the bean.
		if (null != launchIntent) {
			detailBean = (ResourcePropsDetailBean) launchIntent.getSerializableExtra("bean");
			shareTitle = detailBean.getName();
			shareBrief = detailBean.getBrief();
			detailUrl = detailBean.getShare_Url();
			resourceId = launchIntent.getStringExtra("id");
			typeId = launchIntent.getStringExtra("type_id");
		}
		initHeadBar();
		initViews();
		// Views are filled only when a bean was passed.
		if (null != detailBean) {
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
		// Taps are allowed again once this screen is back in front.
		canClick = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides any toast still on screen when the activity is no longer visible.
		if (toast != null)
			toast.cancel();
	}

}
