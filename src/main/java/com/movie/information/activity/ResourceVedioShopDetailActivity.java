/*
 * Shows one investment entry passed in as a serialized "bean" extra, with its id in the "id"
 * extra. onCreate inflates the root view, sets up ShareSDK, builds the head bar and views, then
 * binds the bean's fields. The head bar offers back, share and collection buttons. Taps on call,
 * message, personal page and images each need a login, and a successful launch clears clickable
 * until onResume. Share results come back through handleMessage, which shows a toast. The static
 * share fields are shared by every instance of this activity.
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

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ShopDetailBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 影视投融资详情界面
 *
 */
public class ResourceVedioShopDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener {
	
	private View rootView;
	ShopDetailBean shopDetail;
	private TextView contactNameView;
	private RelativeLayout lookImageLayout;//查看图片layou
	private TextView shopNameView;//投融资名称view
	private TextView publishNameView;//投融资发布人名称view
	private TextView publishTimeView;//投融资发布时间view
	private TextView labelView;//投融资标签view
	private TextView browseView;//投融资浏览数view
	private TextView briefView;//投融资简介view
	private RelativeLayout callLayout;//打电话layout
	private RelativeLayout leaveLayout;//留言layout
	private ImageView imageView;//投融资图片显示view
	HeadBar headBar;//顶部标题栏
	Context context;//上下文
	Intent intent;//界面启动携带intent
	private String publishId;
	private LinearLayout personalPageLayout;//个人主页layout
	private TextView homePageView;//主页/个人主页View
	ProgDialog loadingDialog;//等待框
	/**
	 * Filled by bindShopData. When it is empty, the call button shows a toast instead of dialling.
	 */
	private String contactPhone = "";//联系人手机号码
	/**
	 * Cleared after a call, chat or image viewer is launched, and set back to true in onResume.
	 */
	boolean clickable = true;
	/**
	 * Sent with the collection requests and used as the chat type id. "2" is used in its place
	 * only when it is empty.
	 */
	private String typeId = "20";//类型ID
	/**
	 * Reused each time the office home page is opened, with no extras added.
	 */
	private Intent detailIntent =new Intent();
	/**
	 * A single instance reused for every message tap. Each tap overwrites all of the fields it
	 * sets.
	 */
	private MessageTemporaryBean messageBean = new MessageTemporaryBean();
	private String userId;//当前用户id
	String shareUrl;//分享url
	private String shopId;//id-当前投融资id
	private String shopTitle;//shopTitle-投融资title
	private String brief;//brief-投融资简介
	/**
	 * Starts as Utils.shareImageUrl and is replaced by the first image URL when the bean has
	 * images.
	 */
	private String currentImageUrl = Utils.shareImageUrl;//当前界面图片URL
	String shareLink;//分享链接
	/**
	 * Static, so the value is shared by every instance of this activity.
	 */
	public static String sharePicPath;//分享图片本地路径
	public static String shareImageUrl;//分享图片Url
	private Toast toast;//Toast提示框
	
	/**
	 * Toast提示框
	 * @param text
	 */
	private void showToast(String text)
	{
		if (toast == null)
		{
			// Built once with the application context and then reused, so each call updates one
			// Toast instead of stacking new ones.
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}
	
	/**
	 * 分享详情页投融资
	 */
	final void showShareDialog(boolean silent, String platform, boolean captureView)
	{
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, this.getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(shopTitle);
		oks.setTitleUrl(shareLink);
		// The link follows the brief directly, with no separator between them.
		oks.setText(brief +shareLink);
		if (!captureView)
		{
			// setImageUrl is called again just below with currentImageUrl, whatever captureView
			// is.
			oks.setImagePath(sharePicPath);
			oks.setImageUrl(shareImageUrl);
		}
		oks.setImageUrl(currentImageUrl);
		oks.setUrl(shareLink);
		oks.setFilePath(sharePicPath);
		oks.setComment(shareLink);
		oks.setSilent(silent);
		// A platform is passed on only when the caller names one.
		if (platform != null)
		{
			oks.setPlatform(platform);
		}
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new ShopDetailShareCallback(this));
		oks.show(this);
	}
	
	/**************************************************** 初始化视图  *********************************************************/
	
	/**
	 * 初始化标题栏视图
	 */
	private void initHeadBar()
	{
		headBar = (HeadBar)rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0,0,0,0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15.0f);
		// "0" shows the not-collected icon and "1" the collected icon. Any other value leaves the
		// default. shopDetail must be non-null here.
		if ("0".equals(shopDetail.getCollection()))
		{
			headBar.setRightLefBtnBackground(R.drawable.collection); 
		}
		else if ("1".equals(shopDetail.getCollection()))
		{
			headBar.setRightLefBtnBackground(R.drawable.collected); 
		}
		
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context, 35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context, 35));
		headBar.setRightLeftBtnPadding(0,0,15,0);
		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context, 35));
		headBar.setRightBtnWidth(Utils.dip2px(context, 35));
		headBar.setOnLeftButtonClickListener(new ShopDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ShopDetailLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ShopDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new ShopDetailCollectionListener(this));
	}
	
	/**
	 * 以类型ID、投融资ID、用户ID和设备ID发起请求
	 */
	final void loadShopDetail()
	{
		// The request sends typeId, shopId, the user id and the device id. The result goes to the
		// cancel-collection callback.
		new DeleteCollectionResourceTask(new VedioShopDetailCancelCollectionCallback(this))
				.execute(typeId,shopId,DataBaseUtils.getUid(context),
						 Utils.getDeviceID(context));
	}
	
	/**
	 * 初始化基础视图
	 */
	private void initViews()
	{
		lookImageLayout = (RelativeLayout)rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
		imageView = (ImageView)rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		
		homePageView = (TextView)rootView.findViewById(R.id.tv_homepage);
		
		shopNameView = (TextView)rootView.findViewById(R.id.tv_name);
		// This searches the activity rather than rootView. That finds the same view, because
		// rootView is the content view.
		publishNameView = (TextView)findViewById(R.id.tv_publishname);
		publishTimeView = (TextView)rootView.findViewById(R.id.tv_time);
		
		labelView = (TextView)rootView.findViewById(R.id.tv_lable);
		browseView = (TextView)rootView.findViewById(R.id.tv_browse);
		
		briefView = (TextView)rootView.findViewById(R.id.tv_brief);
		
		callLayout = (RelativeLayout)rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout = (RelativeLayout)rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		contactNameView = (TextView)rootView.findViewById(R.id.tv_contact_name);
		personalPageLayout = (LinearLayout)rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}
	
	/**
	 * 绑定UI
	 */
	private void bindShopData()
	{
		contactNameView.setText(shopDetail.getContact_name());
		shopNameView.setText(shopDetail.getShop_name());
		// Two line breaks and the brief_end string are added after the brief, and then link
		// handling is set on the view.
		briefView.setText(shopDetail.getBrief() +"\n\n"+ getResources().getString(R.string.brief_end));
		Utils.setLinkClick(context, rootView,briefView, false);
		browseView.setText(shopDetail.getBrowse_number());
		shareUrl = shopDetail.getShareUrl();
		
		if(shopDetail.getLable()!=null)
		{
			// Labels are joined with two spaces after each one, so ["A","B"] becomes "A  B  " and
			// an empty list gives "".
			StringBuffer sb2 = new StringBuffer();
			int size=  shopDetail.getLable().size();
			for(int j=0;j<size;j++){
				sb2.append(shopDetail.getLable().get(j));
				sb2.append("  ");
			}
			
			if(sb2!=null&&!sb2.equals("")){
				labelView.setText(sb2.toString());
			}else{
				labelView.setText("");
			}
		}
				
		// An is_office value of "2" shows the publisher's name and 个人主页. Any other value,
		// including an empty one, shows 官方.
		if(!Utils.isEmpty(shopDetail.getIs_office())&&shopDetail.getIs_office().equals("2")){
			publishNameView.setText(shopDetail.getPublish_name());
			homePageView.setText("个人主页");
		}
		else
		{
			publishNameView.setText("官方");
			homePageView.setText("官方主页");
		}
		MLog.i("MMMM", "bean.getPublish_time()" + shopDetail.getPublish_time());
		publishTimeView.setText(DateUtils.getTimeInformation(shopDetail.getPublish_time()));
		contactPhone = shopDetail.getContact_phone();
		publishId = shopDetail.getPublish_id();
		
		// Only the first image is shown. Its URL also becomes the share image, both for this
		// screen and in the static field.
		if(shopDetail.getImages()!=null&&shopDetail.getImages().size()>0){
			asyncLoadImageSmallList(imageView, shopDetail.getImages().get(0));
			currentImageUrl = shopDetail.getImages().get(0);
			shareImageUrl = currentImageUrl;
		}
	}
	
	/**
	 * 加载发布人名片信息
	 */
	private void loadOfficeInfo()
	{
		// Requests the publisher's card using publishId, which bindShopData sets.
		new BusinessCardDetailTask(new VedioShopDetailBusinessCardCallback(this)).execute(publishId,
				DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	
	/**
	 * 以固定类型"20"、投融资ID、用户ID和设备ID发起请求
	 */
	public void loadCommentList()
	{
		// The type is the literal "20", which matches typeId's starting value. The result goes to
		// the add-collection callback.
		new AddCollectionResourceTask(new VedioShopDetailAddCollectionCallback(this))
				.execute("20",shopId,DataBaseUtils.getUid(context),
						 Utils.getDeviceID(context));
	}

	@Override
	public boolean handleMessage(Message msg) {
		// msg.obj must be a Platform. arg1 picks the outcome (1, 2 or 3), and arg2 is mapped to an
		// action name. For example, arg1 = 2 gives "<platform> caught error at <action>".
		Platform plat = (Platform) msg.obj;
		String text = ResourceInvestmentDetailActivity.getActionName(msg.arg2);
		switch (msg.arg1)
		{
			case 1: {// 成功
				text = plat.getName() + " completed at " + text;
			}
				break;
			case 2: {// 失败
				text = plat.getName() + " caught error at " + text;
			}
				break;
			case 3: {// 取消
				text = plat.getName() + " canceled at " + text;
			}
				break;
		}
		
		// Any other arg1 leaves just the action name. A toast is shown unless the text is null or
		// "UNKNOWN".
		if (null != text && !text.equals("UNKNOWN"))
		{
			showToast(text);
		}
		return false;
		
	}

	/**
	 * 各个控件监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
			case R.id.rl_call:
				if(clickable){
					// A user who is not logged in is sent to LoginActivity, and clickable stays
					// true.
					if (DataBaseUtils.getLoginState(context)){
						if(Utils.isEmpty(contactPhone)){
							Utils.showToast(context, "该用户无法联系");
						}else{
							// ACTION_CALL dials the number straight away and needs the CALL_PHONE
							// permission.
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactPhone));
							startActivity(intent);
							clickable = false;
						}
					}else{
						Intent intent1 = new Intent();
						intent1.setClass(context, LoginActivity.class);
						startActivity(intent1);
					}
				}
				break;
			case R.id.ll_personalpage:
				if(clickable){
					if (DataBaseUtils.getLoginState(context)){
						// An is_office value of "2" first loads the publisher's card. Any other
						// value opens the office home page at once.
						if((!Utils.isEmpty(shopDetail.getIs_office()))&&shopDetail.getIs_office().equals("2")){
							loadOfficeInfo();
						}else{
							detailIntent.setClass(context, OfficeHomePageActivity.class);
							startActivity(detailIntent);
						}
					}else{
						Intent intent1 = new Intent();
						intent1.setClass(context, LoginActivity.class);
						startActivity(intent1);
					}
				}
				break;
			case R.id.rl_leave:
				if(clickable){
					if (DataBaseUtils.getLoginState(context)){
					userId = DataBaseUtils.getUid(context);
					// Blocks messaging when the entry's publisher id equals the current user id.
					if(shopDetail.getPublish_id() != null && shopDetail.getPublish_id().equals(userId)){
						Utils.showToast(context, "自己不可以给自己留言!");
					}else{
						Intent intentDetail = new Intent();
						messageBean.setStatus(0);
						messageBean.setTime(System.currentTimeMillis() + "");
						// An "admin" or empty publisher targets the entry itself, for example
						// shopId "123" with typeId "20" gives "123_20", and marks the publisher
						// type as "1". Otherwise the publisher is the target and the type is "2".
						if("admin".equals(shopDetail.getPublish_id()) || Utils.isEmpty(shopDetail.getPublish_id())){
							messageBean.setTargetId(shopId + "_"+ typeId);
							messageBean.setTargetName(shopDetail.getShop_name());
							messageBean.setPublisherType("1");//系统发布
						}else{
							messageBean.setTargetId(shopDetail.getPublish_id());
							messageBean.setTargetName(shopDetail.getPublish_name());
							messageBean.setPublisherType("2");//用户发布
						}
						messageBean.setResourceId(shopId);
						messageBean.setLastMessage("");
						messageBean.setHeadImage("");
						if(Utils.isEmpty(typeId)){
							messageBean.setTypeId("2");
						}else{
							messageBean.setTypeId(typeId);
						}
						intentDetail.setClass(context, ChatTemporaryActivity.class);
						intentDetail.putExtra("MessageTemporaryListBean", messageBean);
						startActivity(intentDetail);
						clickable = false;
					}
					}else{
						Intent intent1 = new Intent();
						intent1.setClass(context, LoginActivity.class);
						startActivity(intent1);
					}
				}
				break;
				
			case R.id.img_url:
			case R.id.rl_lookimg:
				if(clickable){
					// With two or more images, the viewer opens at image 0. With one image or
					// none, only a toast is shown and clickable is not cleared.
					if(shopDetail.getImages()!=null&&shopDetail.getImages().size()>1){
						Intent intentImages = new Intent();
						intentImages.setClass(context, ViewPagerActivity.class);
						intentImages.putStringArrayListExtra("image_urls", shopDetail.getImages());
						intentImages.putExtra("Name","影视投融资");
						intentImages.putExtra("position", 0);
						startActivity(intentImages);
						clickable = false;
					}else if(shopDetail.getImages()!=null&&shopDetail.getImages().size()==1){
						Utils.showToast(context, "该用户只上传了一张图片！");
					}else{
						Utils.showToast(context, "该用户没有上传图片！");
					}
				}
				break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = this.getLayoutInflater().inflate(R.layout.activity_rvedioshopdetail, null);
		setContentView(rootView);
		// ShareSDK is set up with a 5 s connect timeout and a 10 s read timeout before the
		// share-image thread starts.
		ShareSDK.initSDK(this);
        ShareSDK.setConnTimeout(5000);
        ShareSDK.setReadTimeout(10000);
        new VedioShopDetailShareImageThread(this).start();
		context = this;
		intent = getIntent();
		userId = DataBaseUtils.getUid(context);
		loadingDialog = new ProgDialog(context, "请求中");
		if(intent != null)
		{
			// The "bean" extra is required: its fields are read here, and initHeadBar reads it
			// too, both before the null check below.
			shopDetail = (ShopDetailBean)intent.getSerializableExtra("bean");
			shopTitle = shopDetail.getShop_name();
			brief = shopDetail.getBrief();
			shareLink = shopDetail.getShareUrl();
			// The id comes from its own extra, not from the bean.
			shopId = intent.getStringExtra("id");
		}
		
		initHeadBar();
		initViews();
		if (shopDetail != null)
		{
			bindShopData();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
		clickable = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Cancels any toast still on screen once the activity is no longer visible.
		if (toast !=null)
		{
			toast.cancel();
		}
	}
	
}
