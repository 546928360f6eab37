/*
 * Shows one post-production resource passed in as a serialized bean, and lets the user collect it,
 * share it, view its images, call or message its publisher, or open the publisher's page. onCreate
 * reads the bean and ids from the launching intent. It then builds the head bar, finds the views
 * and binds the bean's fields, in that order, because the head bar already reads the bean's
 * collection flag. Network work goes to task objects whose callbacks receive this activity. The
 * canClick flag is cleared whenever a tap starts another screen and set again in onResume, so a
 * second tap before returning does nothing.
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
import com.movie.information.bean.ResourcePostProductionDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/*
 * class name: ResourcePostProductionDetailActivity
 * Function : 观看消息的详细界面
 */
public class ResourcePostProductionDetailActivity extends NetBaseActivity
		implements Handler.Callback, View.OnClickListener{
	private View rootView;
	private LinearLayout ll_personalpage;
	private RelativeLayout rl_lookimg;
	private TextView tv_homepage;
	private TextView tv_name;
	private TextView tv_time;
	private TextView tv_brief;
	private TextView tv_lable;
	private TextView tv_address;
	private TextView tv_contact_name;
	private RelativeLayout rl_call;
	private RelativeLayout rl_leave;
	private TextView tv_browse;
	private TextView tv_publishname;
	/**
	 * Starts empty and is replaced from the bean in bindData; the call row checks it before
	 * dialing.
	 */
	private String phone = "";
	private String publishId;
	private String typeId;
	HeadBar headBar;
	Context context;
	Intent intent;
	String shareLink;
	ProgDialog progDialog;
	private String itemId;
	boolean canClick = true;

	ResourcePostProductionDetailBean bean;
	private String uid;
	private String title;
	private String brief;
	String shareUrl;
	/**
	 * Starts as the shared default image url and is replaced in bindData by the bean's first
	 * image, so shares carry the resource's own picture when it has one.
	 */
	private String shareImageUrl = Utils.shareImageUrl;
	private Toast toast;
	private ImageView img_url;
	/**
	 * Static, so the value is shared by every instance of this activity and outlives it; bindData
	 * sets imageUrl to the first image.
	 */
	public static String imageUrl;
	public static String imagePath;
	/**
	 * Builds a one-key share of the title, the brief followed by the share url, and the share
	 * link, and shows it as a dialog. A null platform leaves the choice of platform to the user.
	 * When share is false the static image path and url are set first, but the image url is then
	 * set again to shareImageUrl, so that value is the one sent.
	 */
	final void share(boolean silent, String platform,boolean share) {
		final OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,
				getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(title);
		oks.setTitleUrl(shareUrl);
		oks.setText(brief + shareUrl);
		if(!share){
			oks.setImagePath(imagePath);// 确保SDcard下面存在此张图片
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareUrl);
		oks.setFilePath(imagePath);
		oks.setComment(shareUrl);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null) {
			oks.setPlatform(platform);
		}
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new DetailShareCustomizeCallback(this));

		oks.show(this);
	}

	/**
	 * Maps a Platform action id to its constant name for toast text; any other id gives "UNKNOWN",
	 * which handleMessage uses to skip the toast.
	 */
	public static String actionName(int actionId) {
		String name;
		switch (actionId) {
		case Platform.ACTION_AUTHORIZING:
			name = "ACTION_AUTHORIZING";
			break;
		case Platform.ACTION_GETTING_FRIEND_LIST:
			name = "ACTION_GETTING_FRIEND_LIST";
			break;
		case Platform.ACTION_FOLLOWING_USER:
			name = "ACTION_FOLLOWING_USER";
			break;
		case Platform.ACTION_SENDING_DIRECT_MESSAGE:
			name = "ACTION_SENDING_DIRECT_MESSAGE";
			break;
		case Platform.ACTION_TIMELINE:
			name = "ACTION_TIMELINE";
			break;
		case Platform.ACTION_USER_INFOR:
			name = "ACTION_USER_INFOR";
			break;
		case Platform.ACTION_SHARE:
			name = "ACTION_SHARE";
			break;

		default:
			name = "UNKNOWN";
			break;
		}

		return name;
	}
	
	/**
	 * Reuses a single Toast built on the application context, so a new message replaces the shown
	 * text instead of queuing another toast; onStop cancels it.
	 */
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(this.getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}
	/**
	 * Must run after bean is set. A collection flag of "0" shows the uncollected icon and "1" the
	 * collected one; any other value keeps the layout's default. Both right buttons are 35 dp
	 * converted to pixels for this screen's density.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);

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

		headBar.setOnLeftButtonClickListener(new PostProductionDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new PostProductionDetailLeftTextViewListener(this));
		headBar.setOnRightButtonClickListener(new PostProductionDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new DetailCollectionButtonListener(this));

	}

	/**
	 * Sends a delete-collection request for this resource with typeId and itemId from the intent,
	 * the stored uid and the device id; the result goes to the cancel callback.
	 */
	final void requestCollect() {
		new DeleteCollectionResourceTask(new DetailCancelCollectionCallback(this)).execute(typeId,
				itemId, DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}

	/**
	 * The image and the area around it share one click case; the personal page, call and
	 * leave-message rows also go through onClick.
	 */
	private void initViews() {
		rl_lookimg=(RelativeLayout) rootView.findViewById(R.id.rl_lookimg);
		rl_lookimg.setOnClickListener(this);
		tv_homepage = (TextView) rootView.findViewById(R.id.tv_homepage);
		tv_name = (TextView) rootView.findViewById(R.id.tv_name);
		tv_publishname = (TextView) rootView.findViewById(R.id.tv_publishname);
		tv_time = (TextView) rootView.findViewById(R.id.tv_time);
		tv_lable = (TextView) rootView.findViewById(R.id.tv_lable);
		tv_browse = (TextView) rootView.findViewById(R.id.tv_browse);
		tv_brief = (TextView) rootView.findViewById(R.id.tv_brief);
		tv_address = (TextView) rootView.findViewById(R.id.tv_address);
		img_url = (ImageView) rootView.findViewById(R.id.img_url);
		img_url.setOnClickListener(this);
		rl_call = (RelativeLayout) rootView.findViewById(R.id.rl_call);
		rl_call.setOnClickListener(this);

		rl_leave = (RelativeLayout) rootView.findViewById(R.id.rl_leave);
		rl_leave.setOnClickListener(this);

		tv_contact_name = (TextView) rootView.findViewById(R.id.tv_contact_name);
		ll_personalpage = (LinearLayout) rootView.findViewById(R.id.ll_personalpage);
		ll_personalpage.setOnClickListener(this);

	}

	/**
	 * Needs a non-null bean and the views already found by initViews.
	 */
	private void bindData() {

		tv_contact_name.setText(bean.getContact_name());
		tv_name.setText(bean.getName());
		tv_address.setText(bean.getAddress());
		tv_brief.setText(bean.getBrief() + "\n" + "\n"
				+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView, tv_brief, false);
		tv_browse.setText(bean.getBrowse_number());
		
		shareLink = bean.getShare_Url();
		// Each label is followed by two spaces, so ["A","B"] becomes "A  B  "; an empty label list
		// gives an empty string.
		StringBuffer sb = new StringBuffer();
		int labelSize = bean.getLabel().size();
		for (int i = 0; i < labelSize; i++) {
			sb.append(bean.getLabel().get(i));
			sb.append("  ");
		}
		if (sb != null && !sb.equals("")) {
			tv_lable.setText(sb.toString());
		} else {
			tv_lable.setText("");
		}
		// is_office "2" shows the publisher's own name with a personal page label; any other
		// value, or an empty one, shows the official name and page label. This matches the choice
		// made in the ll_personalpage click.
		if(!Utils.isEmpty(bean.getIs_office())){
			if(bean.getIs_office().equals("2")){
				tv_publishname.setText(bean.getPublish_name());
				tv_homepage.setText("个人主页");
			}else{
				tv_publishname.setText("官方");
				tv_homepage.setText("官方主页");
			}
		}else{
			tv_publishname.setText("官方");
			tv_homepage.setText("官方主页");
		}


		tv_time.setText(DateUtils.getTimeInformation(bean.getPublish_time()));
		phone = bean.getContact_phone();
		publishId = bean.getPublish_id();
		// Only the first image is shown, and it also becomes the share image and the static
		// imageUrl; with no images both keep their earlier values.
		if (null != bean.getImages() && bean.getImages().size() > 0) {
			asyncLoadImageSmallList(img_url, bean.getImages().get(0));
			shareImageUrl=bean.getImages().get(0);
			imageUrl=shareImageUrl;
		}
	}

	/**
	 * Fetches the publisher's business card by publishId; the result goes to the callback.
	 */
	private void requestOfficePage() {
		new BusinessCardDetailTask(new PostProductionDetailBusinessCardCallback(this))
				.execute(publishId, DataBaseUtils.getUid(context),
						Utils.getDeviceID(context));
	}

	/**
	 * Sends an add-collection request with the fixed type id "13" rather than typeId, plus itemId,
	 * uid and device id.
	 */
	public void requestFollow() {
		new AddCollectionResourceTask(new DetailAddCollectionCallback(this))
				.execute("13", itemId, DataBaseUtils.getUid(context),
						Utils.getDeviceID(context));

	}

	/**
	 * Turns a share result message into a toast: arg1 picks the outcome and arg2 the action, so
	 * arg1 1 with arg2 ACTION_SHARE gives "<platform name> completed at ACTION_SHARE". For any
	 * other arg1 only the action name is used, and "UNKNOWN" shows nothing. Returning false lets
	 * the Handler's own handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {

		String text = "";
		Platform platform = (Platform) msg.obj;
		String action = actionName(msg.arg2);

		// arg1: 1 = complete, 2 = error, 3 = cancel
		switch (msg.arg1) {
		case 1: {
			text = platform.getName() + " completed at " + action;

		}
			break;
		case 2: {
			text = platform.getName() + " caught error at " + action;

		}
			break;
		case 3: {
			text = platform.getName() + " canceled at " + action;

		}
			break;

		default:
			text = action;
			break;
		}

		if (text != null && !text.equals("UNKNOWN")){
			showToast(text);
		}
		return false;
	}
	/**
	 * Kept as fields and reused across taps, so values set on an earlier tap remain on them.
	 */
	private Intent pageIntent = new Intent();
	private MessageTemporaryBean chatBean = new MessageTemporaryBean();
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_url:
		// More than one image opens the pager at the first image; exactly one or none only shows a
		// toast.
		case R.id.rl_lookimg:{
			if(canClick){
				if (bean.getImages() != null && bean.getImages().size() > 1) {
					Intent intent = new Intent();
					intent.setClass(context,ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls",bean.getImages());
					intent.putExtra("Name", "影视后期制作");
					intent.putExtra("position", 0);
					startActivity(intent);
					canClick = false;
				}else if(bean.getImages() != null && bean.getImages().size() ==1){
					Utils.showToast(context, "该用户只上传了一张图片！");
				}else{
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
           
			break;
		}
		// Without a login the user goes to the login screen and canClick stays true. Dialing uses
		// ACTION_CALL, which places the call directly instead of opening the dialer.
		case R.id.rl_call: {
			if(canClick){
				if (DataBaseUtils.getLoginState(context)) {
					if(Utils.isEmpty(phone)){
						Utils.showToast(context, "该用户无法联系");
					}else{
						startActivity(new Intent("android.intent.action.CALL",
								Uri.parse("tel:" + phone)));
						canClick = false;
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context,LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		}

		case R.id.rl_leave: {
			if(canClick){
				if (DataBaseUtils.getLoginState(context)) {
					uid = DataBaseUtils.getUid(context);
					// Stops before opening the chat screen when the publisher is the logged-in
					// user.
					if(bean.getPublish_id() != null && bean.getPublish_id().equals(uid)){//不能给自己留言
						Utils.showToast(context, "自己不可以给自己留言!");
						return;
					}
					Intent intent = new Intent();
					chatBean.setUnreadCount(0);
					chatBean.setTime(System.currentTimeMillis()+"");
					// A publisher id of "admin" or empty makes the resource itself the chat
					// target: itemId "57" and typeId "13" give target id "57_13", type "1", named
					// after the resource. Otherwise the publisher is the target, with type "2" and
					// the publisher's name.
					if("admin".equals(bean.getPublish_id()) || Utils.isEmpty(bean.getPublish_id())){
						chatBean.setTargetId(itemId+"_"+typeId);
						chatBean.setName(bean.getName());
						chatBean.setTargetType("1");
					}else{
						chatBean.setTargetId(bean.getPublish_id());
						chatBean.setName(bean.getPublish_name());
						chatBean.setTargetType("2");
					}
					chatBean.setResourceId(itemId);
					chatBean.setAvatar("");
					chatBean.setLastMessage("");
					// An empty type id falls back to "2".
					if(Utils.isEmpty(typeId)){
						chatBean.setTypeId("2");
					}else{
						chatBean.setTypeId(typeId);
					}
					intent.setClass(context, ChatTemporaryActivity.class);
					intent.putExtra("MessageTemporaryListBean",chatBean);
					startActivity(intent);
					canClick = false;
				} else {
					Intent intent = new Intent();
					intent.setClass(context,LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		}
		case R.id.ll_personalpage: {
			if(canClick){
				if (DataBaseUtils.getLoginState(context)) {
					// Only a personal publisher (is_office "2") needs a network lookup first;
					// otherwise the office page opens directly.
					if(!Utils.isEmpty(bean.getIs_office())){
						if(bean.getIs_office().equals("2")){
							requestOfficePage();
						}else{
							pageIntent.setClass(context, OfficeHomePageActivity.class);
							startActivity(pageIntent);
						}
					}else{
						pageIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(pageIntent);
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context,LoginActivity.class);
					startActivity(intent);
				}

			}
			break;
		}
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(
				R.layout.activity_rpostproductiondetail, null);
		setContentView(rootView);
		// ShareSDK is set up with a 5000 ms connect and 10000 ms read timeout before any share can
		// run.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new ShareImageUrlThread(this).start();
		context = this;
		intent = getIntent();
		uid = DataBaseUtils.getUid(context);
		progDialog = new ProgDialog(this, "请求中");
		if (intent != null) {
			// title, brief and shareUrl all come from this bean, and initHeadBar reads it too, so
			// the "bean" extra must be present.
			bean = (ResourcePostProductionDetailBean) intent.getSerializableExtra("bean");
			
			title=bean.getName();
			brief=bean.getBrief();
			shareUrl=bean.getShare_Url();
			itemId = intent.getStringExtra("id");
			typeId = intent.getStringExtra("type_id");
		}
		initHeadBar();
		initViews();
		if (bean != null) {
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
		// Re-enables taps after coming back from a screen opened by onClick.
		canClick = true;

	}

	@Override
	protected void onStop() {
		// Cancels the reused toast so it does not stay on screen once this activity is hidden.
		super.onStop();
		if(toast!=null){
			toast.cancel();
		}

	}

}
