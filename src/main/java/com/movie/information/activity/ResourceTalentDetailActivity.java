/*
 * Shows one talent's profile, taken from the "bean" and "id" extras of the launching intent, and
 * offers sharing, collecting, calling, chatting, friend requests and business cards. onCreate
 * reads the bean and works out the share title, text, image and link, then runs initHeadBar,
 * initViews and fillViews in that order, because fillViews writes into views that initViews binds.
 * Network actions start tasks that report to callback objects holding this activity. OnekeyShare
 * drives sharing, and handleMessage turns platform action messages into toasts through one reused
 * Toast.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.movie.information.bean.EducationBean;
import com.movie.information.bean.ImagesBean;
import com.movie.information.bean.ProfessionBean_;
import com.movie.information.bean.ResourceTalentDetailBean;
import com.movie.information.bean.WorkBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResourceSubmitTask;
import com.movie.information.task.SendBusinessCardTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

public class ResourceTalentDetailActivity extends NetBaseActivity implements Handler.Callback, View.OnClickListener{
	/**
	 * Static, so every instance shares it; showShareMenu passes it as both the image path and the
	 * file path.
	 */
	public static String localImagePath; //图片本地路径
	/**
	 * Static; onCreate sets it to the bean's image url when that url is non-empty.
	 */
	public static String imageUrl; //图片路径
	ProgDialog progDialog;
	HeadBar headBar;
	private LinearLayout professionContainer;
	private WorkItemBuilder workAdapter;
	private ProfessionItemBuilder professionAdapter ;
	String shareLink;
	private Toast toast;
	Context context;
	DialogFactory dialogFactory;
	private View rootView;
	private LinearLayout educationContainer;
	private EducationItemBuilder educationAdapter ;
	private TextView nameView,ageView,realNameView,workStateView,browseView,bornCityView,cityView,remarkView;
	private RelativeLayout photoLayout,genderLayout,leaveLayout,callLayout,sendCardLayout;
	private Button addButton;
	private ImageView photoView,genderIconView;
	private ArrayList<EducationBean> educationList;
	private ArrayList<ProfessionBean_> professionList;
	private ArrayList<WorkBean> worksList;
	private ArrayList<ImagesBean> imagesList;
	ResourceTalentDetailBean talentBean;
	private String talentId;
	private String shareTitle;
	private String shareText;
	private Intent intent;
	/**
	 * fillViews overwrites contactPhone from contact_status. talentTypeDefault is the first
	 * argument of both collection tasks.
	 */
	private String contactPhone="13000000000",talentTypeDefault="3";
	/**
	 * One instance is kept and refilled on every leave click before it is put into the chat
	 * intent.
	 */
	private MessageTemporaryBean temporaryMessage = new MessageTemporaryBean();
	private TextView contactNameView;
    String shareUrl;
    /**
     * Starts as the shared default image; onCreate replaces it when the bean has a non-empty image
     * url.
     */
    private String shareImageUrl = Utils.shareImageUrl;
    
	
	/**
	 * Maps a share action code to a label. Codes not listed, such as 0, 3 or 4, return "UNKNOWN",
	 * which handleMessage uses to decide whether to show a toast.
	 */
	public static String actionName(int action) {
		String action_msg = "UNKNOWN";
		switch (action) {
			case 1:
				action_msg = "ACTION_AUTHORIZING";
				break;
			case 2:
				action_msg = "ACTION_GETTING_FRIEND_LIST";
				break;
			case 5:
				action_msg = "ACTION_SENDING_DIRECT_MESSAGE";
				break;
			case 6:
				action_msg = "ACTION_FOLLOWING_USER";
				break;
			case 7:
				action_msg = "ACTION_TIMELINE";
				break;
			case 8:
				action_msg = "ACTION_USER_INFOR";
				break;
			case 9:
				action_msg = "ACTION_SHARE";
				break;
		}
		return action_msg;
	}
	
	/**
	 * Submits talentId with the given callback name, the stored uid and the device id;
	 * TalentAddCallback receives the result.
	 */
	void requestAction(String callbackName){
		new ResourceSubmitTask(new TalentAddCallback(ResourceTalentDetailActivity.this)).execute(talentId,callbackName,DataBaseUtils.getUid(context),
							Utils.getDeviceID(context));
	}
	
	/**
	 * silent shares without the edit page, a non-null platformToShare limits the share to that
	 * platform, and showContentEditPage decides whether the local image path and imageUrl are set
	 * first.
	 */
	final void showShareMenu(boolean silent, String platformToShare , boolean showContentEditPage) {
		
		final OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(shareTitle);
		oks.setTitleUrl(shareLink);
		// The link is appended with no separator, so a text of "演员,导演" is followed directly by the
		// link.
		oks.setText(shareText+shareLink);
		if (!showContentEditPage) { //是否显示调用SharedSDK自带的分享编辑界面
			oks.setImagePath(localImagePath);  // 直接分享时调用，需要本地图片
			oks.setImageUrl(imageUrl); // 直接分享时调用,不需要本地图片
		}
		// This runs whether or not the branch above ran, so shareImageUrl is passed on every
		// share.
		oks.setImageUrl(shareImageUrl);

		oks.setUrl(shareLink);
		oks.setFilePath(localImagePath);  //  文件路径
		oks.setComment(shareLink); //我对这条分享的评论
		oks.setSilent(silent); // 是否直接分享
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		
		// With a null platform the user picks the target from the dialog.
		if (platformToShare != null) {
			oks.setPlatform(platformToShare); // 只分享到指定平台
		}
		
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		//回调信息，可以在此时写入特定代码
		
		oks.setShareContentCustomizeCallback(new TalentShareCallback(ResourceTalentDetailActivity.this));
		
		oks.show(this);
	}
	
	/**
	 * Sets up the title, the back text, the collect button and the share button. Each listener
	 * receives this activity.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		if(talentBean!=null){
			headBar.setCenterTextText(talentBean.getName());
		}
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15f);
		
		// A collection flag of "0" shows the uncollected icon and "1" the collected icon; any
		// other value leaves the button's default background.
		if("0".equals(talentBean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(talentBean.getCollection())){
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
		
		headBar.setOnLeftButtonClickListener(new TalentHeadLeftClickListener(this));
		headBar.setOnLeftTextViewClickListener(new TalentLeftTextClickListener(this));
		headBar.setOnRightButtonClickListener(new TalentRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new TalentCollectionListener(this));
	}
	
	/**
	 * Reuses one Toast, so a new message replaces the text on screen instead of queueing behind
	 * it; onStop cancels it.
	 */
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(text);
		toast.show();
	}
	
	/**
	 * Starts DeleteCollectionResourceTask with the type, talentId, uid and device id;
	 * CancelCollectionCallback receives the result.
	 */
	final void loadDetail() {
		new DeleteCollectionResourceTask(new CancelCollectionCallback(ResourceTalentDetailActivity.this)).execute(talentTypeDefault,talentId,DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Inflated into a kept root view because every later findViewById goes through rootView.
		rootView = this.getLayoutInflater().inflate(R.layout.activity_rtalentdetail, null) ;
		setContentView(rootView);
		
		// The SDK is initialized and given its timeouts before the share image thread starts.
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000); //连接超时时长（毫秒数）
		ShareSDK.setReadTimeout(10000); //读取超时时长（毫秒数）
		new TalentDetailShareImageThread(ResourceTalentDetailActivity.this).start();
		
		context = this;
		progDialog = new ProgDialog(context, "请求中");

		dialogFactory = new DialogFactory(context);

		intent = getIntent();
		if(intent !=null){
			// The bean is read before anything else, because the share fields, initHeadBar and
			// fillViews all depend on it.
			talentBean = (ResourceTalentDetailBean) intent.getSerializableExtra("bean");
			
			shareTitle = talentBean.getName();
			//角色
			StringBuffer professSB = new StringBuffer();
			for(int ii = 0;ii<talentBean.getProfession().size();ii++){
					if(talentBean.getProfession().size()==1){
						professSB.append(talentBean.getProfession().get(ii).getProfess());
					}else{
						if(ii==talentBean.getProfession().size()-1){
							professSB.append(talentBean.getProfession().get(ii).getProfess());
						}else{
							professSB.append(talentBean.getProfession().get(ii).getProfess());
							professSB.append(",");
						}
					}
			 }
			if(professSB==null){
				professSB = new StringBuffer();
			}
			
			shareText =professSB.toString();
			if(talentBean!=null){
				// Only a non-empty url replaces the share image and the static imageUrl; otherwise
				// the default image stays.
				if(talentBean.getImage_url()!=null && talentBean.getImage_url().length()>0){
					shareImageUrl = talentBean.getImage_url();
					imageUrl = shareImageUrl;
				}
				shareLink = talentBean.getShare_Url();
			}
			// The id comes from its own extra and is used by every task, the chat message and the
			// self-check on send card.
			talentId = intent.getStringExtra("id");
		}
		
		// The head bar reads talentBean, and fillViews needs the views initViews binds, so this
		// order must stay.
		initHeadBar();
		initViews();
		if(talentBean!=null){
			fillViews();
		}
	}

	/**
	 * Binds the views under rootView. Only the add button and the photo, send card, call and leave
	 * layouts get this activity as their click listener.
	 */
	private void initViews() {
		
		nameView = (TextView)rootView.findViewById(R.id.tv_name);
		ageView  = (TextView)rootView.findViewById(R.id.tv_age);
		realNameView  = (TextView)rootView.findViewById(R.id.tv_real);
		workStateView = (TextView)rootView.findViewById(R.id.tv_workstate);
		browseView  = (TextView)rootView.findViewById(R.id.tv_browse);
		bornCityView  = (TextView)rootView.findViewById(R.id.tv_borncity);
		cityView  = (TextView)rootView.findViewById(R.id.tv_city);
		remarkView  = (TextView)rootView.findViewById(R.id.tv_remark);
		addButton  = (Button)rootView.findViewById(R.id.btn_add);
		addButton.setOnClickListener(this);
		photoLayout  = (RelativeLayout)rootView.findViewById(R.id.rl_photo);
		photoLayout.setOnClickListener(this);
		photoView=(ImageView)rootView.findViewById(R.id.img_url);
		genderIconView = (ImageView)rootView.findViewById(R.id.img_gender);
		genderLayout = (RelativeLayout)rootView.findViewById(R.id.rl_gender);
		educationContainer = (LinearLayout)rootView.findViewById(R.id.ll_education);
		professionContainer = (LinearLayout)rootView.findViewById(R.id.ll_profess);
		
		sendCardLayout = (RelativeLayout)rootView.findViewById(R.id.rl_sendcard);
		sendCardLayout.setOnClickListener(this);
		
		contactNameView = (TextView)rootView.findViewById(R.id.tv_contact_name);
		
		callLayout = (RelativeLayout)rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		
		leaveLayout  = (RelativeLayout)rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
	}
    
	/**
	 * Copies the bean into the views and builds the education, profession and work rows.
	 */
	private void fillViews() {
		shareUrl=talentBean.getShare_Url();
		
		// Status "1" uses the talent's own name and phone, "2" the contact person's, and "3" a
		// customer service label with a fixed number; any other value leaves the name and phone
		// empty.
		if("1".equals(talentBean.getContact_status())){
			contactNameView.setText(talentBean.getName());
		    contactPhone=talentBean.getPhone();
		}else if("2".equals(talentBean.getContact_status())){
			contactNameView.setText(talentBean.getC_name());
			contactPhone=talentBean.getC_phone();
		}else if("3".equals(talentBean.getContact_status())){
			contactNameView.setText("客服");
			contactPhone="13000000000";
		}else{
			contactNameView.setText("");
			contactPhone="";
		}
		nameView.setText(talentBean.getName());
		// Ages over 100 show as "0", so "120" shows "0" and "25" shows "25"; an age that is not
		// numeric makes parseInt throw NumberFormatException.
		if(Integer.parseInt(talentBean.getAge())>100){
			ageView.setText("0");
		}else{
			ageView.setText(talentBean.getAge());
		}
		// Only "2" shows the verified label; "1" and any other value show the unverified label
		// with a gray background.
		if("1".equals(talentBean.getIs_realname())){
			realNameView.setText("未实名");
			realNameView.setBackgroundResource(R.drawable.gray_corner);
		}else if("2".equals(talentBean.getIs_realname())){
			realNameView.setText("实名");
			realNameView.setBackgroundResource(R.drawable.light_yellow_corner);
		}else {
			realNameView.setText("未实名");
			realNameView.setBackgroundResource(R.drawable.gray_corner);
		}
		// "2" shows waiting and "3" secret; "1" and any unlisted value both show the green working
		// state.
		if("1".equals(talentBean.getWork_state())){
			workStateView.setText("工作中");
			workStateView.setBackgroundResource(R.drawable.green_corner);
		}else if("2".equals(talentBean.getWork_state())){
			workStateView.setText("等待中");
			workStateView.setBackgroundResource(R.drawable.yellow_corner);
		}else if("3".equals(talentBean.getWork_state())){
			workStateView.setText("保密");
			workStateView.setBackgroundResource(R.drawable.gray_corner);
		}else {
			workStateView.setText("工作中");
			workStateView.setBackgroundResource(R.drawable.green_corner);
		}
		
		browseView.setText(talentBean.getBrowse_number());
		
		// Drops one trailing "市", so "北京市" becomes "北京"; an empty name is left as it is.
		String bornCity =talentBean.getBorn_city_name();
		int bornCityLength=bornCity.length();
		if(bornCityLength>0){
			String endChar=String.valueOf(bornCity.charAt(bornCityLength-1));
			if(endChar.equals("市")){
				bornCity=bornCity.substring(0, bornCity.length()-1);
			}
		}
		
		// Shows the province and the trimmed city separated by one space.
		bornCityView.setText(talentBean.getBorn_province_name()+" "+bornCity);
		
		String workCity =talentBean.getCity_name();
		int workCityLength=workCity.length();
		if(workCityLength>0){
			String endChar=String.valueOf(workCity.charAt(workCityLength-1));
			if(endChar.equals("市")){
				workCity=workCity.substring(0, workCity.length()-1);
			}
		}
		
		cityView.setText(talentBean.getWork_province_name()+" "+workCity);
		
        remarkView.setText(talentBean.getRemark());
        
        // Makes links in the remark text clickable.
        Utils.setLinkClick(context, rootView,remarkView, false);
		// A missing or empty image url falls back to the default talent icon.
		if(talentBean.getImage_url()!=null && talentBean.getImage_url().length()>0){
			asyncLoadImageSmallList(photoView,talentBean.getImage_url());
		}else{
			photoView.setBackgroundResource(R.drawable.icon_talent);
		}
		
		// With a null gender the icon and background keep their layout defaults. "2" shows the
		// female style, and every other value shows the male style.
		if(talentBean.getGender()!=null){
			if("1".equals(talentBean.getGender())){
				genderIconView.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			}else if("2".equals(talentBean.getGender())){
				genderIconView.setBackgroundResource(R.drawable.female);
				genderLayout.setBackgroundResource(R.drawable.red_corner);
			}else {
				genderIconView.setBackgroundResource(R.drawable.male);
				genderLayout.setBackgroundResource(R.drawable.blue_corner);
			}
		}
		
		// Kept for the photo click, which hands this list to AlbumActivity.
		imagesList=talentBean.getImages();
		
		// Adds one row per education entry, in list order.
		educationList = talentBean.getEducation();
		if(educationList!=null){
			educationAdapter = new EducationItemBuilder(ResourceTalentDetailActivity.this,context,educationList);
			
			for (int j = 0; j < educationList.size(); j++) {
				educationContainer.addView(educationAdapter.createView(j));
			}
		}
		
		// Each profession row is followed directly by rows for that profession's works, so the
		// container reads profession 0, its works, profession 1, its works, and so on. workAdapter
		// is replaced for each profession.
		professionList=talentBean.getProfession();
		if(professionList!=null){
			professionAdapter = new ProfessionItemBuilder(ResourceTalentDetailActivity.this,context,professionList);
			for (int i = 0; i < professionList.size(); i++) {
				professionContainer.addView(professionAdapter.createView(i));
				worksList=professionList.get(i).getWorks();
				if(worksList!=null){
					workAdapter = new WorkItemBuilder(ResourceTalentDetailActivity.this,context,worksList);
					
					for (int j = 0; j < worksList.size(); j++) {
						professionContainer.addView(workAdapter.createView(j));
					}
					
				}

			}
		}
		
	}
	
	/**
	 * A friend flag of "0" opens a verification input dialog wired to confirm and close listeners;
	 * "1" shows an already-friends toast; any other value does nothing.
	 */
	private void addFriend(){
		if("0".equals(talentBean.getIs_friend())){ //0表示不是好友,1表示是好友
			dialogFactory.createInputDialog("验证信息","请输入验证信息", "确定", "取消");
			
			dialogFactory.okTextView.setOnClickListener(new TalentDialogConfirmListener(ResourceTalentDetailActivity.this));
			dialogFactory.noTextView.setOnClickListener(new TalentDialogCloseListener(ResourceTalentDetailActivity.this));
			
		}else if("1".equals(talentBean.getIs_friend())){
			Utils.showToast(context, "该用户已经是您的好友");
		}
	}
	
	
	/**
	 * Replaces progDialog with a sending dialog, then sends talentId with the uid and device id;
	 * TalentSendCallback receives the result.
	 */
	private void sendCard(){
		progDialog = new ProgDialog(context, "发送中");
		new SendBusinessCardTask(new TalentSendCallback(ResourceTalentDetailActivity.this)).execute(talentId,DataBaseUtils.getUid(context),
							Utils.getDeviceID(context));
	}
	
	/**
	 * Starts AddCollectionResourceTask with the same four arguments that loadDetail uses;
	 * TalentCollectCallback receives the result.
	 */
	public void loadTalentInfo() {
		new AddCollectionResourceTask(new TalentCollectCallback(ResourceTalentDetailActivity.this)).execute(talentTypeDefault,talentId,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}
	@Override
	public boolean handleMessage(Message msg) {
		Platform platform = (Platform) msg.obj;
		
		String text = actionName(msg.arg2);
		switch (msg.arg1) {
			case 1: {
				// 成功
				text = platform.getName() + " completed at " + text;
			} break;
			case 2: {
				// 失败
				text = platform.getName() + " caught error at " + text;
			} break;
			case 3: {
				// 取消
				text = platform.getName() + " canceled at " + text;
			} break;
		}
		
		// A toast is skipped only when arg1 is outside 1 to 3 and the action is unknown, because
		// the text then stays "UNKNOWN".
		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);
		}
		
		return false;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.rl_photo:
			Intent intent=new Intent();
			// imagesList is null unless fillViews ran with a bean.
			intent.putExtra("images",imagesList);
			intent.setClass(this, AlbumActivity.class);
			startActivity(intent);
			break;
			
		case R.id.rl_call:
			if(DataBaseUtils.getLoginState(context)){
				if(Utils.isEmpty(contactPhone)){
					Utils.showToast(context, "该用户无法联系");
				}else{
					// ACTION_CALL dials straight away instead of opening the dialer, which needs
					// the CALL_PHONE permission.
					Intent call=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+contactPhone));
					startActivity(call);
				}
			}else{
				Intent intent2 = new Intent();
				intent2.setClass(context, LoginActivity.class);
				startActivity(intent2);
			}
			break;
			
		case R.id.rl_leave:
			if(DataBaseUtils.getLoginState(context)){
				Intent intentc=new Intent();
				
				// Builds a new temporary chat entry: status 0, type "2", the current time in
				// milliseconds as a string, the talent's id, image and name, and empty content.
				temporaryMessage.setStatus(0);
				temporaryMessage.setType(""+2);
				temporaryMessage.setTime(System.currentTimeMillis()+"");
				temporaryMessage.setUserId(talentId);
				temporaryMessage.setImageUrl(talentBean.getImage_url());
				temporaryMessage.setName(talentBean.getName());
				temporaryMessage.setContent("");
				
				intentc.setClass(this, ChatTemporaryActivity.class);
				intentc.putExtra("MessageTemporaryListBean", temporaryMessage);
				startActivity(intentc);
			}else{
				Intent intent2 = new Intent();
				intent2.setClass(context, LoginActivity.class);
				startActivity(intent2);
			}
			break;
			
		case R.id.btn_add:
			if(DataBaseUtils.getLoginState(context)){
				addFriend();
			}else{
				Intent intent2 = new Intent();
				intent2.setClass(context, LoginActivity.class);
				startActivity(intent2);
			}
			break;
		case R.id.rl_sendcard:
			if(DataBaseUtils.getLoginState(context)){
				// Compares the stored uid with talentId so users cannot send a card to themselves.
				if(DataBaseUtils.getUid(context).equals(talentId)){
					Utils.showToast(context, "不能给自己发名片");
				}else{
					sendCard();
				}
			}else{
				Intent intent2 = new Intent();
				intent2.setClass(context, LoginActivity.class);
				startActivity(intent2);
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
	protected void onStop() {
		// Cancels the shared toast so it does not stay on screen after the activity is hidden.
		super.onStop();
		if (toast != null) {
			toast.cancel();
		}
	}
}
