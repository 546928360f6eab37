/*
 * Shows the detail of one insurance resource handed over in the launching intent and offers
 * sharing, calling, chatting, the publisher's page and a collect toggle. onCreate sets up
 * ShareSDK, reads the serialized "bean" plus the "id" and "type_id" extras, then builds the head
 * bar, binds the views and fills them from the bean. That order matters, because initHeadBar and
 * fillData both read bean and context. Clicks lead to new screens or to network tasks whose
 * results go to separate callback objects that receive this activity. The canClick flag is shared
 * by all click paths: it blocks repeat launches until onResume sets it again.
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
import com.movie.information.bean.ResourceInsuranceDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceInsuranceDetailActivity extends NetBaseActivity
		implements Handler.Callback, View.OnClickListener {
	private String shareTitle;
	private String shareBrief;
	private Toast toast;
	private View rootView;
	HeadBar headBar;

	private TextView homePageView;

	// 从上一个Activity传来的ResourceInsuranceDetailBean
	ResourceInsuranceDetailBean bean;

	/**
	 * Static, so every instance of this activity shares it; showShareDialog uses it as both the
	 * image path and the file path of a share.
	 */
	public static String imagePath;
	
	/**
	 * Static and shared across instances; fillData overwrites it with the first image URL of the
	 * resource.
	 */
	public static String imageUrl;

	private ImageView imageView;
	private TextView nameView, timeView, contactNameView, publishNameView,
			labelView, browseView, briefView;
	private RelativeLayout callLayout, leaveLayout, lookImageLayout;
	Context context;
	Intent intent;
	ProgDialog progDialog;
	private String resourceId;
	private String typeId;
	private String publishId;
	private String phone = "";
	/**
	 * Cleared once a click has started another screen and set again in onResume, so a second tap
	 * before this screen is left cannot open a second copy.
	 */
	boolean canClick = true;
	private Intent officeIntent = new Intent();
	private LinearLayout personalPageLayout;
	private MessageTemporaryBean messageTemporary = new MessageTemporaryBean();

	/**
	 * Starts as the app-wide default share image and is replaced by the resource's first image in
	 * fillData when one exists.
	 */
	private String shareImageUrl = Utils.shareImageUrl;
	String shareUrl;
	String shareLink;
	
	/**
	 * Maps a ShareSDK Platform action constant to its name; any other value gives "UNKNOWN", which
	 * handleMessage uses to decide whether to show a toast.
	 */
	public static String getActionName(int action) {
		switch (action) {
		case Platform.ACTION_AUTHORIZING:
			return "ACTION_AUTHORIZING";

		case Platform.ACTION_GETTING_FRIEND_LIST:
			return "ACTION_GETTING_FRIEND_LIST";

		case Platform.ACTION_FOLLOWING_USER:
			return "ACTION_FOLLOWING_USER";

		case Platform.ACTION_SENDING_DIRECT_MESSAGE:
			return "ACTION_SENDING_DIRECT_MESSAGE";

		case Platform.ACTION_TIMELINE:
			return "ACTION_TIMELINE";

		case Platform.ACTION_USER_INFOR:
			return "ACTION_USER_INFOR";

		case Platform.ACTION_SHARE:
			return "ACTION_SHARE";

		default:
			return "UNKNOWN";
		}
	}

	/**
	 * msg.obj holds the Platform, arg1 the outcome (1 success, 2 error, 3 cancel) and arg2 the
	 * action. For example, arg1 = 2 with arg2 = ACTION_SHARE gives "<platform> caught error at
	 * ACTION_SHARE". Any other arg1 leaves only the action name, and when that name is "UNKNOWN"
	 * no toast is shown. Returning false lets the handler go on processing the message.
	 */
	public boolean handleMessage(Message msg) {
		Platform plat = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			// 失败
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			// 取消
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		if (text != null && !text.equals("UNKNOWN")) {
			showMessage(text);
		}

		return false;
	}

	/**
	 * Reuses a single Toast, so a new message replaces the text on screen instead of queueing
	 * behind it; onStop cancels it.
	 */
	private void showMessage(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}

	/**
	 * Builds the one-key share from shareTitle, shareBrief and shareLink, which onCreate sets. The
	 * setImageUrl call after the branch overrides the one inside it, so the image URL always ends
	 * up as shareImageUrl. A null platform leaves the platform unset, and the dialog-mode share
	 * dialog is shown.
	 */
	final void showShareDialog(boolean silent, String platform,
			boolean showNotification) {
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(shareTitle);
		oks.setTitleUrl(shareLink);
		oks.setText(shareBrief + shareLink);
		if (!showNotification) {
			oks.setImagePath(imagePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(imagePath);
		oks.setComment(shareLink);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);

		if (platform != null) {
			oks.setPlatform(platform);
		}

		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();

		oks.setShareContentCustomizeCallback(new ResourceInsuranceDetailShareCallback(this));

		oks.show(this);
	}

	/**
	 * Needs bean and context to be set first: bean for the collect icon, context for the
	 * dp-to-pixel sizes.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.transplant));
		headBar.setLeftBtnTextSize(15.0f);
		
		// A collection flag of "0" shows the outline icon and "1" the collected icon; any other
		// value keeps the head bar's default background.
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

		headBar.setOnLeftButtonClickListener(new InsuranceDetailLeftButtonListener(this));
		
		headBar.setOnLeftTextViewClickListener(new InsuranceDetailLeftTextListener(this));

		headBar.setOnRightButtonClickListener(new ResourceInsuranceDetailRightButtonListener(this));

		headBar.setOnRightLefButtonClickListener(new ResourceInsuranceDetailCollectToggleListener(this));
	}
	
	/**
	 * Sends a delete-collection request with typeId, resourceId, the stored uid and the device id;
	 * ResourceInsuranceDetailUncollectCallback receives the result.
	 */
	final void requestDetail() {
		DeleteCollectionResourceTask deleteCollectionTask = new DeleteCollectionResourceTask(
				new ResourceInsuranceDetailUncollectCallback(this));
		deleteCollectionTask.execute(typeId, resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	private void initViews() {
		lookImageLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);

		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);

		homePageView = (TextView) rootView.findViewById(R.id.tv_homepage);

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

		personalPageLayout = (LinearLayout) rootView
				.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}

	/**
	 * Copies the bean into the bound views and keeps phone, publishId and the share image for
	 * later clicks, so it must run after initViews.
	 */
	private void fillData() {
		shareUrl = bean.getShare_Url();
		contactNameView.setText(bean.getContact_name());
		nameView.setText(bean.getName());
		briefView.setText(bean.getBrief() + "\n\n"
				+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(bean.getBrowse_number());
		// Each label is followed by two spaces, so ["A", "B"] becomes "A  B  ", and an empty label
		// list gives an empty string.
		StringBuffer buffer = new StringBuffer();
		int size = bean.getLabel().size();
		for (int i = 0; i < size; i++) {
			buffer.append(bean.getLabel().get(i));
			buffer.append("  ");
		}
		if (buffer != null && !buffer.equals("")) {
			labelView.setText(buffer.toString());
		} else {
			labelView.setText(null);
		}

		// Only an is_office of exactly "2" counts as a personal publisher; null, empty or any
		// other value is shown as official.
		if (!Utils.isEmpty(bean.getIs_office())
				&& bean.getIs_office().equals("2")) {
			// 个人
			publishNameView.setText(bean.getPublish_name());
			homePageView.setText("个人主页");
		} else {
			// 官方
			publishNameView.setText("官方");
			homePageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
		phone = bean.getContact_phone();
		publishId = bean.getPublish_id();
		// The first image serves both as the thumbnail and as the share image; with no images the
		// defaults stay.
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			asyncLoadImageSmallList(imageView, bean.getImages().get(0));
			shareImageUrl = bean.getImages().get(0);
			imageUrl = shareImageUrl;
		}
	}

	/**
	 * Requests the business card of the publisher with the publishId stored by fillData; the card
	 * callback handles the reply.
	 */
	private void requestPublisherInfo() {
		BusinessCardDetailTask businessCardDetailTask = new BusinessCardDetailTask(
				new ResourceInsuranceDetailBusinessCardCallback(this));
		businessCardDetailTask.execute(
				publishId, // 公司或者个人的id
				DataBaseUtils.getUid(context), // uid
				Utils.getDeviceID(context)); // 手机设备号

	}

	/**
	 * Sends an add-collection request with the fixed type "12" rather than typeId, together with
	 * resourceId, uid and device id.
	 */
	public void loadCategoryInfo() {
		AddCollectionResourceTask addCollectionTask = new AddCollectionResourceTask(
				new ResourceInsuranceDetailCollectCallback(this));
		addCollectionTask.execute("12", resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:
			if (canClick) {
				// The pager opens only when there are two or more images and starts at index 0;
				// with one image or none, only a toast is shown.
				if (bean.getImages() != null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",
							bean.getImages());
					intent.putExtra("Name", "影视保险");
					intent.putExtra("position", 0);
					startActivity(intent);
					canClick = false;
				} else if (bean.getImages() != null
						&& bean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");
				} else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:// 拨打电话
			if (canClick) {
				// Calling, chatting and opening a personal page all require a login; without one,
				// the login screen opens and canClick stays true.
				if (DataBaseUtils.getLoginState(context)) {
					// An empty or missing phone counts as no phone. ACTION_CALL dials directly
					// and needs the CALL_PHONE permission.
					if (Utils.isEmpty(phone)) {
						Utils.showToast(context, "该用户无法联系");
					} else {
						Intent intent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + phone));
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
		case R.id.rl_leave:
			if (canClick) {
				if (DataBaseUtils.getLoginState(context)) {
					Intent intent = new Intent();
					messageTemporary.setResourceId(resourceId);
					messageTemporary.setUnreadCount(0);
					messageTemporary.setTime(System.currentTimeMillis() + "");
					// A publisher id of "admin" or an empty one is treated as anonymous: the chat
					// target becomes resourceId_typeId, for example "35_12", with user type "1".
					// Otherwise the target is the publisher's id with user type "2".
					if ("admin".equals(bean.getPublish_id())
							|| Utils.isEmpty(bean.getPublish_id())) {// 匿名
						messageTemporary.setTargetId(resourceId + "_" + typeId);
						messageTemporary.setName(bean.getName());
						messageTemporary.setUserType("1");
					} else {
						messageTemporary.setTargetId(bean.getPublish_id());
						messageTemporary.setName(bean.getPublish_name());
						messageTemporary.setUserType("2");
					}
					messageTemporary.setAvatar("");
					messageTemporary.setContent("");
					// A missing type_id extra falls back to "12".
					if (Utils.isEmpty(typeId)) {
						messageTemporary.setTypeId("12");
					} else {
						messageTemporary.setTypeId(typeId);
					}
					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", messageTemporary);
					startActivity(intent);
					canClick = false;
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
					// Any is_office other than "2" opens the official home page through the reused
					// officeIntent; "2" asks the server for the publisher's card instead.
					if (Utils.isEmpty(bean.getIs_office())
							|| !bean.getIs_office().equals("2")) {
						officeIntent.setClass(context,
								OfficeHomePageActivity.class);
						startActivity(officeIntent);
					} else {
						requestPublisherInfo();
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
		rootView = getLayoutInflater().inflate(
				R.layout.activity_rinsurancedetail, null);
		setContentView(rootView);
		// ShareSDK must be initialized before any share dialog opens; the connect timeout is 5 s
		// and the read timeout 10 s.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new InsuranceDetailShareImageThread(this).start();

		context = this;
		intent = getIntent();
		progDialog = new ProgDialog(context, "请求中");
		// The bean fields are read here, so a launch without a "bean" extra fails at this point.
		if (intent != null) {
			bean = (ResourceInsuranceDetailBean) intent
					.getSerializableExtra("bean");
			shareTitle = bean.getName();
			shareBrief = bean.getBrief();
			shareLink = bean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		// Runs before the bean null check, since it reads the collection flag from bean.
		initHeadBar();
		initViews();
		if (bean != null) {
			fillData();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Re-enables clicks when the user comes back from a screen opened by onClick.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		canClick = true;
	}

	/**
	 * Cancels any visible toast so it does not stay on screen after the activity stops.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}

}
