/*
 * Shows the detail screen for one clothing resource that arrives as a serialized bean in the
 * launching intent, and lets the user share it, favorite it, view its images, call or message the
 * contact, or open the publisher's page. onCreate inflates rootView, starts ShareSDK, reads the
 * bean and the id extras, then builds the header and views and binds the bean's fields to them.
 * Network work runs through task objects whose results go to callback classes that take this
 * activity. The clickable flag blocks a second launch from onClick until onResume clears it.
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
import com.movie.information.bean.ResourceClothingDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceClothingDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {

	private View rootView;

	HeadBar headBar;
	Context context;
	Intent intent;

	private ImageView imageView;
	private RelativeLayout lookImageLayout, callLayout, leaveLayout;
	private TextView homepageText, nameText, publishNameText, timeText,
			labelText, browseText, briefText, addressText, contactNameText;
	private LinearLayout personalPageLayout;

	ResourceClothingDetailBean bean;
	/**
	 * contactPhone starts empty so onClick's emptiness check still works if bindData never runs;
	 * bindData overwrites it with the bean's phone.
	 */
	private String typeId, publishId, resourceId, contactPhone = "", userId;

	/**
	 * Set false after onClick starts another screen and set back to true in onResume, so repeated
	 * taps cannot stack the same screen.
	 */
	boolean clickable = true;

	/**
	 * Reused for every tap on the official home page, so it keeps only the target class set there.
	 */
	private Intent pageIntent = new Intent();

	/**
	 * One bean is reused for every message tap; each tap overwrites all fields it sets before
	 * passing it to the chat screen.
	 */
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	String shareUrl;

	ProgDialog progDialog;

	private Toast toast;

	/**
	 * Reuses one Toast so a new text replaces the visible message instead of queueing another
	 * toast.
	 */
	private void showMessage(String s) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}

		toast.setText(s);
		toast.show();
	}

	/**
	 * Maps a share action code to a readable label for handleMessage; any code other than 1, 2, 5,
	 * 6, 7, 8 or 9 gives "UNKNOWN".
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

	public static String localImagePath;

	public static String firstImageUrl;
	/**
	 * Starts as the app-wide share image and is replaced by the resource's first image in bindData
	 * when the bean has images.
	 */
	private String imageUrl = Utils.shareImageUrl;

	private String title;
	private String brief;
	String shareLink;

	/**
	 * Builds and opens a one-key share dialog using the title, brief and link read from the bean
	 * in onCreate; a null plat leaves the platform for the user to choose.
	 */
	final void share(boolean silent, String plat, boolean customerLogo) {
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		oks.setAddress("");

		// 分享链接标题
		oks.setTitle(title);
		oks.setTitleUrl(shareLink);

		// The brief and link are joined with no separator between them.
		oks.setText(brief + shareLink);
		if (!customerLogo) {
			oks.setImagePath(localImagePath);
			oks.setImageUrl(firstImageUrl);
		}
		// Runs after the customerLogo branch, so the image URL passed to the share is always
		// imageUrl.
		oks.setImageUrl(imageUrl);

		oks.setUrl(shareLink);
		oks.setFilePath(localImagePath);
		oks.setComment(shareLink);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (plat != null) {
			oks.setPlatform(plat);
		}
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();

		// The callback gets this activity so it can customise content per platform at share time.
		oks.setShareContentCustomizeCallback(new DetailShareCallback(this));
		oks.show(ResourceClothingDetailActivity.this);
	}

/**
 * 初始化标题栏
 */
	private void initHeadBar() {

		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));// 返回
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15f);

		// Precondition: bean must already be set, since getCollection is read directly. "0" shows
		// the not-collected icon, "1" the collected icon, and any other value leaves the button's
		// default background.
		if ("0".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collection);
		} else if ("1".equals(bean.getCollection())) {
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}

		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35.0F));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35.0F));
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);

		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35.0F));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35.0F));

		headBar.setOnLeftButtonClickListener(new DetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new DetailLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new DetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new DetailRightLeftButtonListener(this));

	}

	/**
	 * Sends a delete-collection request with the intent's type id, resource id, stored uid and
	 * device id; the result is handled by DetailUncollectCallback.
	 */
	final void collect() {
		DeleteCollectionResourceTask submitTask = new DeleteCollectionResourceTask(
				new DetailUncollectCallback(this));
		submitTask.execute(typeId, resourceId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * 初始化控件信息
	 */
	private void initViews() {
		// The image area and the image itself both route to the same onClick case.
		lookImageLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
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
	 * Copies the bean's fields into the views found by initViews, so it must run after initViews
	 * and only with a non-null bean.
	 */
	private void bindData() {

		contactNameText.setText(bean.getContact_name());
		nameText.setText(bean.getName());
		addressText.setText(bean.getAddress());
		
		// The brief is followed by a blank line and a fixed ending string before link handling is
		// applied to the text.
		briefText.setText(bean.getBrief()
				+ "\n\n"+getResources().getString(R.string.brief_end));
		
		Utils.setLinkClick(context, rootView, briefText, false);
		
		browseText.setText(bean.getBrowse_number());

		shareUrl = bean.getShare_Url();

		StringBuffer sb = new StringBuffer();

		// Each label is followed by two spaces, so labels ["A", "B"] become "A  B  ".
		for (int i = 0, size = bean.getLabel().size(); i < size; i++) {
			sb.append(bean.getLabel().get(i));
			sb.append("  ");
		}

		if (sb == null || sb.equals("")) {
			labelText.setText("");
		} else {
			labelText.setText(sb.toString());
		}
		
		// Only is_office "2" shows the publisher's own name and a personal home page label; any
		// other or empty value shows the official labels instead.
		if(!Utils.isEmpty(bean.getIs_office())&&bean.getIs_office().equals("2")){
			publishNameText.setText(bean.getPublish_name());
			homepageText.setText("个人主页");
		}else{
			publishNameText.setText("官方");
			homepageText.setText("官方主页");
		}
		
		timeText.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
		
		// publishId is kept here because requestPublisherInfo sends it later.
		contactPhone = bean.getContact_phone();
		publishId = bean.getPublish_id();
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			// Only the first image is shown; it also becomes the share image and the static
			// firstImageUrl read by share.
			asyncLoadImageSmallList(imageView, bean.getImages().get(0));
			imageUrl = bean.getImages().get(0);
			firstImageUrl = imageUrl;
		}
	}

	/**
	 * Fetches the publisher's business card by publish id; DetailBusinessCardCallback handles the
	 * response, including any navigation.
	 */
	private void requestPublisherInfo() {
		BusinessCardDetailTask matchGroupDetailTask = new BusinessCardDetailTask(
				new DetailBusinessCardCallback(this));
		matchGroupDetailTask.execute(publishId,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Sends an add-collection request with the fixed type "7" and this resource's id;
	 * DetailCollectCallback handles the result.
	 */
	public void requestFavorite() {
		AddCollectionResourceTask addCollectionTask = new AddCollectionResourceTask(new DetailCollectCallback(this));
		addCollectionTask
				.execute("7",
						resourceId,
						DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * Handles share results: arg1 is the outcome (1 success, 2 error, 3 cancel) and arg2 the
	 * action code. For arg1 1 to 3, msg.obj must be a non-null Platform. A message is shown unless
	 * the text is still exactly "UNKNOWN", which only happens for an outcome outside 1 to 3
	 * together with an unknown action.
	 */
	@Override
	public boolean handleMessage(Message msg) {

		Platform pf = (Platform) msg.obj;
		String text = getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			text = pf.getName() + " completed at " + text;
		}
			break;
		case 2: {
			// 失败
			text = pf.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			// 取消
			text = pf.getName() + " canceled at " + text;
		}
			break;
		}
		if (text != null && !text.equals("UNKNOWN")) {
			showMessage(text);

		}
		// Returning false reports the message as not consumed.
		return false;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.rl_lookimg:
		case R.id.img_url:

			if (clickable) {
				// With two or more images the pager opens at the first image; one image or none
				// only shows a toast and leaves clickable true.
				if (bean.getImages() != null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",
							bean.getImages());
					intent.putExtra("Name", "影视服装服饰");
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
			// Calling, messaging and the personal page all need a login; a logged-out tap opens
			// the login screen without clearing clickable.
			if (clickable) {

				if (DataBaseUtils.getLoginState(context)) {

					if (Utils.isEmpty(contactPhone)) {
						Utils.showToast(context, "该用户无法联系");
						return;
					}

					// ACTION_CALL dials directly rather than opening the dialer.
					startActivity(new Intent(Intent.ACTION_CALL, Uri
							.parse("tel:" + contactPhone)));
					clickable = false;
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

					userId = DataBaseUtils.getUid(context);
					// The stored uid is compared with the publisher id so users cannot message
					// themselves.
					if (bean.getPublish_id() != null && bean.getPublish_id().equals(userId)) {
						Utils.showToast(context, "自己不可以给自己留言!");
						return;
					}

					Intent intent = new Intent();

					messageBean.setStatus(0);

					messageBean.setTime(String.valueOf(System.currentTimeMillis()));

					// An "admin" or empty publisher sends the message to the resource itself:
					// target id is resourceId_typeId, for example "15_7" for resource 15 of type
					// 7, with target type "1". Any other publisher becomes the target with type
					// "2".
					if ("admin".equals(bean.getPublish_id())
							|| Utils.isEmpty(bean.getPublish_id())) {
						messageBean.setTargetId(resourceId + "_" + typeId);
						messageBean.setTargetName(bean.getName());

						messageBean.setTargetType("1");// 设置类型

					} else {
						messageBean.setTargetId(bean.getPublish_id());
						messageBean.setTargetName(bean.getPublish_name());

						messageBean.setTargetType("2");// 设置类型

					}

					messageBean.setResourceId(resourceId);
					messageBean.setReplyId(""); //设置回复id
					messageBean.setContent("");

					// A missing type id falls back to "2".
					if (Utils.isEmpty(typeId)) {
						messageBean.setTypeId("2");
					} else {
						messageBean.setTypeId(typeId);
					}

					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean", messageBean);
					startActivity(intent);
					clickable = false;
				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}

			break;

		case R.id.ll_personalpage:
			if(clickable) {
				if(DataBaseUtils.getLoginState(context)) {
					
					// The same is_office rule as bindData decides between fetching the publisher's
					// card and opening the official home page.
					if(!Utils.isEmpty(bean.getIs_office()) && bean.getIs_office().equals("2")) {
						requestPublisherInfo();
					}else {
						pageIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(pageIntent);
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

		// The layout is inflated into rootView first because initHeadBar, initViews and bindData
		// all look up their views through it.
		rootView = getLayoutInflater().inflate(
				R.layout.activity_rclothingdetail, null);
		setContentView(rootView);
		ShareSDK.initSDK(this);
		// ShareSDK connection and read timeouts are in milliseconds: 5 s and 10 s.
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

		ClothingDetailShareThread thread = new ClothingDetailShareThread(this);

		thread.start();

		context = this;

		intent = getIntent();

		userId = DataBaseUtils.getUid(context);

		progDialog = new ProgDialog(context, "请求中");

		if (intent != null) {
			// Expects a serialized bean under "bean" plus "id" and "type_id" string extras; title,
			// brief and share link are read from the bean here for later use by share.
			bean = ((ResourceClothingDetailBean) intent
					.getSerializableExtra("bean"));
            title=bean.getName();
            brief=bean.getBrief();
			shareLink=bean.getShare_Url();
			resourceId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");

		}

		// initHeadBar reads bean before the null check below, so a bean is required here as well.
		initHeadBar();
		initViews();
		if (bean != null)
			bindData();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopens taps that were blocked after leaving for another screen.
		clickable = true;

	}

	@Override
	protected void onStop() {

		super.onStop();
		// Cancels any visible toast so it does not stay on screen after the activity is hidden.
		if (toast != null)
			toast.cancel();

	}

}
