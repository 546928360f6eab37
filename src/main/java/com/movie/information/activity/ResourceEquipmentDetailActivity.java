/*
 * Shows one equipment resource passed in through the "bean" extra and offers sharing, collecting,
 * calling, messaging and the publisher's page. onCreate initialises ShareSDK, then builds the
 * header from the bean's collection state and fills the views from the bean. Click targets check
 * the clickable flag, which is cleared after another screen is launched and restored in onResume,
 * so a second quick tap does not open a second screen. Collection and publisher-card requests run
 * as tasks whose callbacks hold this activity. handleMessage turns share results into a single
 * reused toast.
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
import com.movie.information.bean.ResourceEquipmentDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceEquipmentDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {
	private TextView labelView;
	private TextView browseView;
	private TextView nameView;
	private TextView publishNameView;
	private TextView briefView;
	private TextView addressView;
	private TextView timeView;
	private ImageView imageView;
	private RelativeLayout lookImgLayout;
	private RelativeLayout callLayout;
	private TextView contactNameView;
	private RelativeLayout leaveLayout;
	HeadBar headBar;
	Context context;
	Intent intent;
	ResourceEquipmentDetailBean bean;
	ProgDialog progDialog;
	private String phone = "";
	String shareLink;
	private String id;
	/**
	 * Cleared after a screen is launched from onClick and restored in onResume, which blocks
	 * double launches.
	 */
	boolean clickable = true;
	private TextView homepageView;
	private LinearLayout personalLayout;
	/**
	 * Reused every time the official home page is opened.
	 */
	Intent personalIntent = new Intent();
	private View rootView;
	private Toast toast;
	private String shareTitle;
	private String briefText;
	String shareUrl;
	/**
	 * Static, so these share image values persist across instances of this activity.
	 */
	public static String shareImagePath;
	public static String shareImageUrl;
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	private String typeId;
	private String uid;
	private String publishId;
	/**
	 * Default share image, replaced by the resource's first image in fillViews.
	 */
	private String imageUrl = Utils.shareImageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(
				R.layout.activity_requipmentdetail, null);
		setContentView(rootView);
		ShareSDK.initSDK(this);
		// Connect timeout 5000 ms and read timeout 10000 ms for ShareSDK requests.
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new SetShareImageThread(ResourceEquipmentDetailActivity.this).start();
		context = this;
		intent = getIntent();
		uid = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");
		if (intent != null) {
			// Share title, text and link come from the bean, while id and type_id come from their
			// own extras.
			bean = (ResourceEquipmentDetailBean) intent
					.getSerializableExtra("bean");
			shareTitle = bean.getName();
			briefText = bean.getBrief();
			shareLink = bean.getShare_Url();
			id = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		// initHeadBar reads bean.getCollection(), so it must run after the bean is read.
		initHeadBar();
		initViews();
		if (bean != null) {
			fillViews();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// 返回页面时重新允许点击
		super.onResume();
		clickable = true;
	}

	/** 将action转换为String */
	public static String platformActionName(int action) {
		String res = "UNKNOWN";
		switch (action) {
		case 1:
			res = "ACTION_AUTHORIZING";
			break;
		case 2:
			res = "ACTION_GETTING_FRIEND_LIST";
			break;
		case 6:
			res = "ACTION_FOLLOWING_USER";
			break;
		case 5:
			res = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case 7:
			res = "ACTION_TIMELINE";
			break;
		case 8:
			res = "ACTION_USER_INFOR";
			break;
		case 9:
			res = "ACTION_SHARE";
			break;
		}
		return res;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}

	/**
	 * A single Toast is reused, so a new message replaces the current text instead of queueing
	 * behind it.
	 */
	private void showMessage(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	};

	/**
	 * Builds a OnekeyShare with the resource's title, brief, link and image, then shows the share
	 * menu; a non-null platform picks the target directly.
	 */
	final void showShareDialog(boolean silent, String platform,
			boolean customLogo) {
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		// address是接收人地址
		oks.setAddress("");
		// title标题
		oks.setTitle(shareTitle);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(shareLink);
		// text是分享文本
		oks.setText(briefText + "" + shareLink);
		// imagePath是图片的本地路径
		if (!customLogo) {
			oks.setImagePath(shareImagePath);
			oks.setImageUrl(shareImageUrl);
		}
		oks.setImageUrl(imageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(shareImagePath);
		// comment是我对这条分享的评论
		oks.setComment(shareLink);
		// 是否直接分享（true则直接分享）
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		// 指定分享平台，和slient一起使用可以直接分享到指定的平台
		if (platform != null) {
			oks.setPlatform(platform);
		}
		oks.setDialogMode(); // 不使用快速分享，弹出分享菜单
		oks.disableSSOWhenAuthorize();
		// 设置编辑分享内容回调
		oks.setShareContentCustomizeCallback(new ShareCustomizeListener(this));

		oks.show(this);
	}

	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0,0,0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15f);
		// "0" shows the collect icon and "1" the collected icon; any other value leaves the
		// default background.
		if ("0".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collection);
		} else if ("1".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		// The 35 dp sizes are converted to pixels for the current screen density.
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0, 0,15, 0);
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new LeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new LeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new RightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new RightLeftButtonListener(
				this));
	}

	/**
	 * Sends a delete-collection request with typeId, id, uid and device id; CancelCollectCallback
	 * handles the result.
	 */
	final void submitCollection() {
		new DeleteCollectionResourceTask(new CancelCollectCallback(this)).execute(new String[] {
				typeId, id, DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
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
		personalLayout = (LinearLayout) rootView
				.findViewById(R.id.ll_personalpage);
		personalLayout.setOnClickListener(this);
	}

	private void fillViews() {
		contactNameView.setText(bean.getContact_name());
		nameView.setText(bean.getName());
		addressView.setText(bean.getAddress());
		briefView.setText(bean.getBrief() + "\n\n"
				+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, briefView, false);
		browseView.setText(bean.getBrowse_number());
		shareUrl = bean.getShare_Url();
		// Labels are joined with two spaces each; ["A", "B"] becomes "A  B  ".
		StringBuffer sb = new StringBuffer();
		int size = bean.getLabel().size();
		for (int i = 0; i < size; i++) {
			sb.append(bean.getLabel().get(i));
			sb.append("  ");
		}
		if (sb != null && !sb.equals("")) {
			labelView.setText(sb.toString());
		} else {
			labelView.setText("");
		}
		// Only is_office "2" shows the publisher's name and a personal page; any other value,
		// including empty, is shown as official.
		if (!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
			publishNameView.setText(bean.getPublish_name());
			homepageView.setText("个人主页");
		} else {
			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		timeView.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
		phone = bean.getContact_phone();
		publishId = bean.getPublish_id();
		// The first image fills imageView and becomes the share image; with no images the default
		// share image stays.
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			asyncLoadImageSmallList(imageView, bean.getImages().get(0));
			imageUrl = bean.getImages().get(0);
			shareImageUrl = imageUrl;
		}
	}

	/**
	 * publishId is set in fillViews, so this request depends on the bean having been shown.
	 */
	private void requestPublisherInfo() {
		new BusinessCardDetailTask(new ShowCardCallback(this)).execute(new String[] {
				publishId, DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	/**
	 * Sends an add-collection request with a fixed type "2", the resource id, uid and device id;
	 * CollectCallback handles the result.
	 */
	public void submitAction() {
		new AddCollectionResourceTask(new CollectCallback(this)).execute(new String[] { "2",
				id, DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	/**
	 * msg.obj holds the Platform, arg1 the outcome (1 success, 2 error, 3 cancel) and arg2 the
	 * action code. arg1 1 with arg2 9 gives "<name> completed at ACTION_SHARE". Returns false.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		Platform platform = (Platform) msg.obj;
		String text = platformActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			text = platform.getName() + " completed" + " at " + text;
		}
			break;
		case 2: {
			// 失败
			text = platform.getName() + " caught error" + " at " + text;
		}
			break;
		case 3: {
			// 取消
			text = platform.getName() + " canceled" + " at " + text;
		}
			break;
		}
		// A toast is skipped only for unknown actions; with arg1 outside 1 to 3 and arg2 9, the
		// bare "ACTION_SHARE" is shown.
		if (text != null && !text.equals("UNKNOWN")) {
			showMessage(text);
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		// Every branch first checks clickable, so nothing happens until onResume restores it.
		switch (view.getId()) {
		case R.id.img_url:
		case R.id.rl_lookimg:
			if (clickable) {
				// The gallery opens only for more than one image; one image or none shows a toast
				// instead.
				if (bean.getImages() != null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",
							bean.getImages());
					intent.putExtra("Name", "影视器材租赁");
					intent.putExtra("position", 0);
					startActivity(intent);
					clickable = false;
				} else if (bean.getImages() != null && bean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");
				} else {
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:
			if (clickable) {
				// Users who are not logged in go to the login screen, and clickable stays true for
				// that path.
				if (DataBaseUtils.getLoginState(context)) {
					if (Utils.isEmpty(phone)) {
						Utils.showToast(context, "该用户无法联系");
					} else {
						// ACTION_CALL places the call directly and needs the CALL_PHONE
						// permission.
						Intent intent = new Intent(Intent.ACTION_CALL);
						intent.setData(Uri.parse("tel:" + phone));
						startActivity(intent);
						clickable = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			if (clickable) {
				if (DataBaseUtils.getLoginState(context)) {
					uid = DataBaseUtils.getUid(context);
					// Users cannot message their own resource.
					if (bean.getPublish_id() != null && bean.getPublish_id().equals(uid)) {
						Utils.showToast(context, "自己不可以给自己留言!");
					} else {
						Intent intent = new Intent();
						messageBean.setUnreadCount(0);
						messageBean
								.setTime(System.currentTimeMillis() + "");
						// For an "admin" or empty publisher, the chat partner is the resource
						// itself: id "12" with typeId "2" gives user id "12_2" and type "1".
						// Otherwise the partner is the publisher with type "2".
						if ("admin".equals(bean.getPublish_id())
								|| Utils.isEmpty(bean.getPublish_id())) {
							messageBean.setUserId(id + "_" + typeId);
							messageBean.setUserName(bean.getName());
							messageBean.setUserType("1");
						} else {
							messageBean.setUserId(bean.getPublish_id());
							messageBean.setUserName(bean.getPublish_name());
							messageBean.setUserType("2");
						}
						messageBean.setResourceId(id);
						messageBean.setHeadUrl("");
						messageBean.setContent("");
						// An empty typeId defaults to "2".
						if (Utils.isEmpty(typeId)) {
							messageBean.setTypeId("2");
						} else {
							messageBean.setTypeId(typeId);
						}
						intent.setClass(context, ChatTemporaryActivity.class);
						intent.putExtra("MessageTemporaryListBean", messageBean);
						startActivity(intent);
						clickable = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.ll_personalpage:
			if (clickable) {
				if (DataBaseUtils.getLoginState(context)) {
					// For a personal publisher (is_office "2") the card is fetched first;
					// otherwise the official home page opens at once.
					if (!Utils.isEmpty(bean.getIs_office())
							&& bean.getIs_office().equals("2")) {
						requestPublisherInfo();
					} else {
						personalIntent
								.setClass(context, OfficeHomePageActivity.class);
						startActivity(personalIntent);
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
		}
	}
}
