/*
 * Shows one fast-food resource passed in as a serialized bean and lets the user share it, bookmark
 * it, view its images, call the contact, message the publisher or open the publisher's page.
 * onCreate reads the bean and ids from the launching Intent, then builds the header bar, binds the
 * views and fills them from the bean. The fields that fillViews and onCreate set (publishId,
 * contactPhone, shareLink, shareImageUrl) are later read by onClick, share and the network tasks.
 * ShareSDK reports results through handleMessage. The clickEnabled flag is cleared after a click
 * launches another screen and set again in onResume.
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
import com.movie.information.bean.ResourceFastFootDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceFastFootDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {

	// 标题
	private String title;
	// 图片url路径
	public static String imageUrl;
	// 图片本地路径
	public static String imagePath;
	// 简介
	private String brief;
	// 名称
	private TextView nameText;
	// 发布者名称
	private TextView publishNameText;
	// 时间
	private TextView timeText;
	// 标签
	private TextView labelText;
	// 浏览量
	private TextView browseText;
	// 简介
	private TextView briefText;
	// 详细地址
	private TextView addressText;
	// 联系人
	private TextView contactNameText;
	/**
	 * Set to the text for a personal or an official home page, depending on the bean's is_office
	 * value.
	 */
	private TextView homepageText;
	// 显示图片
	private ImageView imageView;
	// 是否可点击
	boolean clickEnabled = true;
	private RelativeLayout lookImageLayout;
	// 联系电话
	private RelativeLayout callLayout;
	// 给主人留言
	private RelativeLayout leaveLayout;
	// 发布人的用户id
	private String publishId;
	// 电话号码
	private String contactPhone = "";
	HeadBar headBar;
	ResourceFastFootDetailBean detailBean;
	private String typeId;
	private String resourceId;
	ProgDialog progDialog;

	// 当前登录的用户id
	private String currentUid;
	String shareLink;
	private View rootView;
	private LinearLayout personalPageLayout;
	/**
	 * Reused for every launch of the official home page, so it carries no extras.
	 */
	Intent launchIntent = new Intent();
	/**
	 * One instance is reused and overwritten field by field on each leave-message click before it
	 * is sent to the chat screen.
	 */
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();

	/**
	 * Turns a ShareSDK action code into a readable name for the toast in handleMessage. For
	 * example, 9 gives "ACTION_SHARE", and any code not listed, such as 3, gives "UNKNOWN".
	 */
	public static String getActionName(int action) {
		String name = "UNKNOWN";
		switch (action) {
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

	Context context;
	Intent intent;
	private Toast toast;
	/**
	 * Copied from the bean in fillViews.
	 */
	String shareUrl;
	/**
	 * Starts as the app-wide default share image and is set back to it in fillViews before the
	 * first detail image, if there is one, replaces it.
	 */
	static String shareImageUrl = Utils.shareImageUrl;

	/**
	 * Keeps one Toast and changes its text, so quick messages replace each other instead of
	 * queuing. onStop cancels it.
	 */
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}

		toast.setText(text);
		toast.show();
	}

	/**
	 * 分享
	 */
	final void share(boolean silent, String platform, boolean isDialog) {

		// The title, link and brief come from the fields onCreate copied out of the bean. The
		// shared text is the brief with the link added directly after it.
		OnekeyShare oks = new OnekeyShare();
		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		// address是接收人地址
		oks.setAddress("");
		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(shareLink);
		// text是分享文本
		oks.setText(brief + shareLink);
		// Only when not in dialog mode are the static local path and remote image URL given to the
		// share.
		if (!isDialog) {
			// imagePath是图片的本地路径
			oks.setImagePath(imagePath);
			// imageUrl是图片的网络路径
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(imagePath);
		// comment是我对这条分享的评论
		oks.setComment(shareLink);
		// 是否直接分享
		oks.setSilent(silent);
		// 设置风格
		oks.setTheme(OnekeyShareTheme.CLASSIC);

		// 指定分享平台
		if (platform != null) {
			// A null platform leaves the choice of platform to the share dialog.
			oks.setPlatform(platform);
		}

		// 以对话框模式显示
		oks.setDialogMode();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 按平台定制分享内容
		oks.setShareContentCustomizeCallback(new FastFootShareCustomizeCallback(
				this));
		oks.show(this);
	}

	/**
	 * 初始化HeadBar
	 */
	private void initHeadBar() {
		// Reads detailBean.getCollection(), so it must run after onCreate has assigned detailBean.
		// A value of "0" shows the not-bookmarked icon and "1" shows the bookmarked icon. Any
		// other value leaves the button's default background.
		headBar = (HeadBar) this.rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		if ("0".equals(detailBean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collection);
		} else if ("1".equals(detailBean.getCollection())) {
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

		headBar.setOnLeftButtonClickListener(new FastFootDetailLeftButtonListener(
				this));
		headBar.setOnLeftTextViewClickListener(new FastFootDetailLeftTextListener(
				this));
		headBar.setOnRightButtonClickListener(new FastFootDetailRightButtonListener(
				this));
		headBar.setOnRightLefButtonClickListener(new FastFootDetailCollectListener(
				this));
	}

	/**
	 * 取消收藏
	 */
	final void cancelCollect() {
		// Sends the type id, resource id, current uid and device id in that order. The result goes
		// to FastFootCancelCollectCallback.
		DeleteCollectionResourceTask task = new DeleteCollectionResourceTask(
				new FastFootCancelCollectCallback(this));
		task.execute(new String[] { typeId, resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	/**
	 * 初始化页面元素
	 */
	private void initViews() {
		// The image area, the image, the call row, the leave-message row and the publisher row all
		// route clicks to this activity's onClick.
		lookImageLayout = (RelativeLayout) rootView
				.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);

		homepageText = (TextView) rootView.findViewById(R.id.tv_homepage);
		nameText = (TextView) rootView.findViewById(R.id.tv_name);
		publishNameText = (TextView) rootView.findViewById(R.id.tv_publishname);
		timeText = (TextView) rootView.findViewById(R.id.tv_time);
		labelText = (TextView) rootView.findViewById(R.id.tv_lable);
		browseText = (TextView) rootView.findViewById(R.id.tv_browse);
		briefText = (TextView) rootView.findViewById(R.id.tv_brief);
		addressText = (TextView) rootView.findViewById(R.id.tv_address);
		imageView = (ImageView) rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		callLayout = (RelativeLayout) rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		contactNameText = (TextView) rootView.findViewById(R.id.tv_contact_name);
		personalPageLayout = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}

	/**
	 * 填充视图
	 */
	private void fillViews() {
		contactNameText.setText(detailBean.getContact_name());
		nameText.setText(detailBean.getName());
		addressText.setText(detailBean.getAddress());
		// The closing resource string is added two line breaks below the brief, and then
		// Utils.setLinkClick processes the whole text.
		briefText.setText(detailBean.getBrief() + "\n\n"
				+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, this.rootView, briefText, false);
		browseText.setText(detailBean.getBrowse_number());
		shareUrl = detailBean.getShare_Url();
		// 标签
		StringBuffer lables = new StringBuffer();

		// Labels are joined with two trailing spaces each. For example, ["A","B"] becomes "A  B
		// ".
		int count = detailBean.getLabel().size();
		for (int i = 0; i < count; i++) {
			lables.append(detailBean.getLabel().get(i));
			lables.append("  ");
		}
		if (lables != null && !lables.equals("")) {
			labelText.setText(lables.toString());
		} else {
			labelText.setText("");
		}

		// Only is_office "2" shows the publisher's own name and a personal-page label. Empty or
		// any other value shows the official name and label.
		if (!Utils.isEmpty(detailBean.getIs_office())&& detailBean.getIs_office().equals("2")) {
			publishNameText.setText(detailBean.getPublish_name());
			homepageText.setText("个人主页");
		}else {
			publishNameText.setText("官方");
			homepageText.setText("官方主页");
		}
		
		// 发布时间显示
		String tiemInformation = DateUtils.getTimeInformation(detailBean
				.getPublish_time());
		timeText.setText(tiemInformation);
		// Saved for the call and business-card actions in onClick. fetchBusinessCard needs
		// publishId, so it only works after this method has run.
		contactPhone = detailBean.getContact_phone();
		publishId = detailBean.getPublish_id();
		// Set back to the default first, so a bean with no images shares the default picture.
		shareImageUrl = Utils.shareImageUrl;
		if (detailBean.getImages() != null && detailBean.getImages().size() > 0) {
			this.asyncLoadImageSmallList(imageView, detailBean.getImages()
					.get(0));

			// 第一张图片作为分享图片
			shareImageUrl = detailBean.getImages().get(0);
			imageUrl = detailBean.getImages().get(0);
		}
	}

	/**
	 * 获取发布人名片信息
	 */
	private void fetchBusinessCard() {
		// Looks up the publisher's card by publishId, the current uid and the device id. The
		// result goes to BusinessCardDetailCallback.
		BusinessCardDetailTask task = new BusinessCardDetailTask(
				new BusinessCardDetailCallback(this));
		task.execute(new String[] { publishId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context) });
	}

	/**
	 * 收藏资源
	 */
	public void collect() {
		AddCollectionResourceTask task = new AddCollectionResourceTask(
				new FastFootCollectCallback(this));
		// The type id is fixed at "11" here, while cancelCollect sends the typeId from the Intent.
		task.execute(new String[] { "11",
				resourceId, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context) });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.rootView = getLayoutInflater().inflate(
				R.layout.activity_rfastfootdetail, null);
		setContentView(rootView);

		// ShareSDK is set up with a 5-second connect timeout and a 10-second read timeout before
		// the share thread starts.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

		FastFootDetailShareThread pt = new FastFootDetailShareThread(this);
		pt.start();

		context = this;
		intent = getIntent();
		currentUid = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(context, "请求中");
		// The bean, id and type_id extras come from the launching screen. title, brief and
		// shareLink are copied out here for share().
		if (intent != null) {
			detailBean = (ResourceFastFootDetailBean) intent
					.getSerializableExtra("bean");
			title = detailBean.getName();
			brief = detailBean.getBrief();
			shareLink = detailBean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		// initHeadBar must come before fillViews because fillViews assumes the views already
		// exist.
		initHeadBar();
		initViews();
		if (detailBean != null) {
			fillViews();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 查看详情图片
		case R.id.rl_lookimg:
		// The pager opens only when there are two or more images, starting at index 0. With
		// exactly one image or none, a toast is shown instead.
		case R.id.img_url:
			if (this.clickEnabled) {
				if (detailBean.getImages() != null && detailBean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(this.context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",
							this.detailBean.getImages());
					intent.putExtra("Name", "剧组快餐");
					intent.putExtra("position", 0);
					this.startActivity(intent);
					this.clickEnabled = false;
				} else if (detailBean.getImages() != null && detailBean.getImages().size() == 1) {
					Utils.showToast(context, "该用户只上传了一张图片！");
				} else {
					Utils.showToast(context,"该用户没有上传图片！");
				}
			}
			break;

		// 打电话
		case R.id.rl_call:
			if (this.clickEnabled) {
				// A user who is not logged in is sent to login, and clickEnabled stays true in
				// that case.
				if (DataBaseUtils.getLoginState(this.context)) {
					if (!Utils.isEmpty(contactPhone)) {
						// ACTION_CALL dials the number directly rather than opening the dialer.
						Intent intent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + contactPhone));
						this.startActivity(intent);
						this.clickEnabled = false;
					} else {
						Utils.showToast(context, "该用户无法联系");
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this.context, LoginActivity.class);
					this.startActivity(intent);
				}
			}
			break;

		// 留言
		case R.id.rl_leave:
			if (this.clickEnabled) {
				if (DataBaseUtils.getLoginState(context)) {
					currentUid = DataBaseUtils.getUid(context);
					// Messaging yourself is refused by comparing the publisher id with the freshly
					// read uid.
					if (detailBean.getPublish_id() != null && detailBean.getPublish_id().equals(currentUid)) {
						Utils.showToast(context, "自己不可以给自己留言!");
					} else {
						Intent intent = new Intent();
						messageBean.setCount(0);
						messageBean.setTime(System.currentTimeMillis() + "");
						// A publisher of "admin" or an empty publisher starts a chat about the
						// resource, with a chat id built as resourceId_typeId, for example
						// "42_11", and chat type "1". Otherwise the chat is with the publisher's
						// user id, with chat type "2".
						if ("admin".equals(detailBean.getPublish_id())
								|| Utils.isEmpty(detailBean.getPublish_id())) {
							messageBean.setChatId(resourceId + "_" + typeId);
							messageBean.setName(detailBean.getName());
							messageBean.setChatType("1");// 代表类型为资源
						} else {
							messageBean.setChatId(detailBean.getPublish_id());
							messageBean.setName(detailBean.getPublish_name());
							messageBean.setChatType("2");// 代表类型为个人
						}
						messageBean.setResourceId(resourceId);
						messageBean.setContent("");
						messageBean.setAvatarUrl("");
						// A missing type id falls back to "2".
						if (Utils.isEmpty(typeId)) {
							messageBean.setTypeId("2");
						} else {
							messageBean.setTypeId(typeId);
						}
						intent.setClass(context, ChatTemporaryActivity.class);
						intent.putExtra("MessageTemporaryListBean", messageBean);
						startActivity(intent);
						clickEnabled = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this.context, LoginActivity.class);
					this.startActivity(intent);
				}
			}
			break;

		case R.id.ll_personalpage:
			if (this.clickEnabled) {
				if (DataBaseUtils.getLoginState(this.context)) {
					// The same is_office "2" rule as in fillViews picks between fetching the
					// personal business card and opening the official page.
					if(!Utils.isEmpty(detailBean.getIs_office())&& detailBean.getIs_office().equals("2")){
						fetchBusinessCard();
					}else{
						launchIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(launchIntent);
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(this.context, LoginActivity.class);
					this.startActivity(intent);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		String text = null;
		Platform plat = (Platform) msg.obj;
		text = getActionName(msg.arg2);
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
			showToast(text);
		}

		// Returning false reports that this callback did not consume the message.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.clickEnabled = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
