/*
 * Shows the detail screen for one hotel resource, built from a serialized bean passed in the
 * intent under "bean". onCreate sets up the share SDK, reads the intent extras, configures the
 * header bar and views, then copies the bean's fields into those views. Taps lead to an image
 * pager, a phone call, a temporary chat or the publisher's homepage, and a login screen is shown
 * first when the user is not logged in. The shared clickable flag is cleared when a screen is
 * launched and set again in onResume, so repeated taps cannot open duplicates. Collection and
 * business-card requests run as async tasks whose callbacks are handed this activity.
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
import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ResourceHotelDetailActivity extends NetBaseActivity implements
		Handler.Callback, View.OnClickListener {

	/**
	 * A single Toast is reused, so a new message replaces the text on screen instead of queuing
	 * another toast; onStop cancels it.
	 */
	private void showMessage(String text) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		} // 创建对象
		toast.setText(text); // 更新文本
		toast.show();
	}

    /**
     * The title, link, text and comment all come from fields set in onCreate and bindData. The
     * image path and the static imageUrl are applied only when isImg is false, but shareImageUrl
     * is applied in every case afterwards.
     */
    final void share(boolean silentShare,String platformName, boolean isImg) {
        OnekeyShare oks = new OnekeyShare();

        oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));

        oks.setAddress("");

        oks.setTitle(title);

        oks.setTitleUrl(detailUrl);

        oks.setText(brief + detailUrl);

        if(!isImg)
		{
			oks.setImagePath(sharePath);
			oks.setImageUrl(imageUrl);
		}
        oks.setImageUrl(shareImageUrl);//网络图片url

        oks.setUrl(detailUrl);
        oks.setFilePath(sharePath);//分享的文件位置
        oks.setComment(detailUrl);

        // 设置静默分享
        oks.setSilent(silentShare);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setShareContentCustomizeCallback(new HotelDetailShareCustomizer(this));
        // When platformName is null, no target platform is preset on the share.
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        oks.setDialogMode();
        // dialog分享
        // 弹出分享列表

		//关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 显示
        oks.show(this);
    }

    /**
     * Maps a share action code to a label. Codes 3 and 4, and any code not listed, give "UNKNOWN".
     */
    public static String getActionName(int action) {
        switch (action) {
            case 1: {
                return "ACTION_AUTHORIZING";
            }
            case 2: {
                return "ACTION_GETTING_FRIEND_LIST";
            }
            case 6: {
                return "ACTION_FOLLOWING_USER";
            }
            case 5: {
                return "ACTION_SENDING_DIRECT_MESSAGE";
            }
            case 7: {
                return "ACTION_TIMELINE";
            }
            case 8: {
                return "ACTION_USER_INFOR";
            }
            case 9: {
                return "ACTION_SHARE";
            }
        }
        return "UNKNOWN";
    }

	HeadBar headBar;
	
	Context context;
	
	Intent intent;

	ResourceHotelDetailBean hotel;
	
	private View rootView;
	
	private RelativeLayout lookImageLayout;

	private TextView homepageView;

	private TextView nameView;
    /* 发布人*/
	private TextView publishNameView;

	private TextView timeView;
	
	private TextView labelView;
	
	private TextView browseView;
	
	private TextView briefView;
	
	private TextView addressView;
	
	private TextView contactNameView;
	
	private ImageView imageView;
	
	private RelativeLayout callLayout;
	
	private RelativeLayout leaveLayout;
	
	/**
	 * Starts as "" and is overwritten from the bean in bindData; an empty value makes the call tap
	 * only show a toast.
	 */
	private String contactPhone = "";
	
	private String publishId;
	/* 个人主页*/
	private LinearLayout personalPageLayout;
	
	/**
	 * Filled from the same bean getter as detailUrl.
	 */
	String shareUrl;

	String detailUrl;
	/**
	 * Both are static, so every instance of this activity sees the same values. share() reads
	 * sharePath, and bindData overwrites imageUrl with the first image URL.
	 */
	public static String sharePath;
	public static String imageUrl;
	private String title;
	private String brief;
    private Toast toast;

	/**
	 * Cleared when a tap launches another screen and set back to true in onResume, which blocks
	 * double launches.
	 */
	boolean clickable = true;
	
	private String hotelId;
	
	private String typeId;
	
	private String userId;
	
	ProgDialog progDialog;
	/* 跳转到官方主页的意图*/
	private Intent officeIntent = new Intent();
	/*用来存储临时会话信息*/
	private  MessageTemporaryBean temporaryMessage = new MessageTemporaryBean();
	/**
	 * This default is kept when the hotel has no images; otherwise bindData replaces it with the
	 * first image URL.
	 */
	private String shareImageUrl = Utils.shareImageUrl;

    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Inflated without a parent and kept in a field, because every findViewById in this class
		// goes through rootView.
		rootView = getLayoutInflater().inflate(R.layout.activity_rhoteldetail, null);
		setContentView(rootView);

		// 初始化，只需要调用一次
		ShareSDK.initSDK(this);
		// 设置超时时长
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);

        new HotelDetailShareThread(this).start(); // 网络操作需要放在独立线程


		context = this;
		
		intent = getIntent();

		userId = DataBaseUtils.getUid(context);

		progDialog = new ProgDialog(context, "请求中");
		// The "bean" extra is required: hotel is dereferenced here and again in initHeadBar, both
		// before the null check that guards bindData.
		if(intent != null){
			hotel = (ResourceHotelDetailBean)intent.getSerializableExtra("bean");
			title = hotel.getName();
			brief = hotel.getBrief();
			detailUrl = hotel.getShare_Url();
			// typeId may be absent. The leave-message path then falls back to "10".
			hotelId = intent.getStringExtra("id");// 传递过来的是酒店id
			typeId = intent.getStringExtra("type_id");
		}
		initHeadBar();
		initViews();
		if (hotel != null) {
			bindData();
		}
	}
	
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(context.getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);
		
		// A collection value of "0" shows the uncollected icon and "1" shows the collected icon.
		// Any other value leaves the button's default background.
		if("0".equals(hotel.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(hotel.getCollection())){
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
		
		headBar.setOnLeftButtonClickListener(new HotelDetailLeftButtonListener(this ));
		headBar.setOnLeftTextViewClickListener(new HotelDetailLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new HotelDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new HotelDetailCollectionListener(this));
		
	}

	/**
	 * Runs the delete-collection task with type id, hotel id, user id and device id, in that
	 * order. The result goes to HotelCancelCollectCallback.
	 */
	final void collect() {
		new DeleteCollectionResourceTask(new HotelCancelCollectCallback(this)).execute(new String[]{typeId, 
				hotelId, DataBaseUtils.getUid(context), Utils.getDeviceID(context)});
	}
	
	/**
	 * Must run before bindData, which writes into the views looked up here.
	 */
	private void initViews() {
		lookImageLayout = (RelativeLayout)rootView.findViewById(R.id.rl_lookimg);
		lookImageLayout.setOnClickListener(this);
		homepageView = (TextView)rootView.findViewById(R.id.tv_homepage);
		nameView = (TextView)rootView.findViewById(R.id.tv_name);
		publishNameView = (TextView)rootView.findViewById(R.id.tv_publishname);
		timeView = (TextView)rootView.findViewById(R.id.tv_time);
		labelView = (TextView)rootView.findViewById(R.id.tv_lable);
		browseView = (TextView)rootView.findViewById(R.id.tv_browse);
		briefView = (TextView)rootView.findViewById(R.id.tv_brief);
		addressView = (TextView)rootView.findViewById(R.id.tv_address);
		imageView = (ImageView)rootView.findViewById(R.id.img_url);
		imageView.setOnClickListener(this);
		callLayout = (RelativeLayout)rootView.findViewById(R.id.rl_call);
		callLayout.setOnClickListener(this);
		leaveLayout = (RelativeLayout)rootView.findViewById(R.id.rl_leave);
		leaveLayout.setOnClickListener(this);
		contactNameView = (TextView)rootView.findViewById(R.id.tv_contact_name);
		personalPageLayout = (LinearLayout)rootView.findViewById(R.id.ll_personalpage);
		personalPageLayout.setOnClickListener(this);
	}
	
	private void bindData() {
		
		shareUrl = hotel.getShare_Url();
		
		contactNameView.setText(hotel.getContact_name());
		
		nameView.setText(hotel.getName());
		
		addressView.setText(hotel.getAddress());
		
		// The brief gets two line breaks and a fixed closing string from resources. Link handling
		// is set up after that, so it covers the whole text.
		briefView.setText(hotel.getBrief() + "\n\n" + getResources().getString(R.string.brief_end));

		Utils.setLinkClick(context, rootView, briefView, false);
		
		browseView.setText(hotel.getBrowse_number());
		
		StringBuffer sb = new StringBuffer();
        // 标签
        int size = hotel.getLabel().size();

        // Each label is followed by two spaces. For example, labels ["A","B"] give "A  B  ".
        for (int i = 0; i < size; i ++) {
            sb.append(hotel.getLabel().get(i));
            sb.append("  ");

        }

        if ((sb == null) || (sb.equals(""))) {
            labelView.setText(null);
        } else {
            labelView.setText(sb.toString());
        }

		// 如果是个人，显示is_office 为 2 = 个人
		if(!Utils.isEmpty(hotel.getIs_office()) && hotel.getIs_office().equals("2")){
			publishNameView.setText(hotel.getPublish_name());
			homepageView.setText("个人主页");
		}else{

			publishNameView.setText("官方");
			homepageView.setText("官方主页");
		}
		
		timeView.setText(DateUtils.getTimeInformation(hotel.getPublish_time()));
		
		// An empty or missing phone here makes the call button report that the user cannot be
		// reached.
		contactPhone = hotel.getContact_phone();

		// openPersonalPage uses this id to ask for the publisher's business card.
		publishId = hotel.getPublish_id();
		
		// With at least one image, the first one is shown in the header image and also becomes the
		// share image and the static imageUrl.
		if(hotel.getImages()!=null && hotel.getImages().size()>0){
			asyncLoadImageSmallList(imageView, hotel.getImages().get(0));
			shareImageUrl = hotel.getImages().get(0);
			imageUrl = shareImageUrl;
		}
	}
	
	/**
	 * Requests the publisher's business card with publisher id, user id and device id.
	 * HotelDetailBusinessCardCallback handles the result.
	 */
	private void openPersonalPage(){
		new BusinessCardDetailTask(new HotelDetailBusinessCardCallback(this)).execute(new String[]{publishId, DataBaseUtils.getUid(context), Utils.getDeviceID(context)});
	}

	/**
	 * Runs the add-collection task with the type fixed to "10" rather than typeId. The other
	 * arguments are hotel id, user id and device id.
	 */
	public void sendHotelRequest() {
		new AddCollectionResourceTask(new HotelRequestCallback(this)).execute(new String[]{"10",
				hotelId, DataBaseUtils.getUid(context), Utils.getDeviceID(context)});
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Re-enables taps once the user comes back from a screen this activity launched.
	 */
	protected void onResume() {
		super.onResume();
		clickable = true;
	}

	protected void onStop() {
		super.onStop();

        if (toast != null) {
            toast.cancel();
        }
	}
	

	/**
	 * arg1 picks the outcome (1 completed, 2 error, 3 canceled) and arg2 picks the action label.
	 * For example, arg1=2 and arg2=9 give "<platform> caught error at ACTION_SHARE". For any other
	 * arg1 the text stays the bare label, and it is toasted only if that label is not "UNKNOWN".
	 */
	public boolean handleMessage(Message msg) {
        Platform platform = (Platform) msg.obj;
        String action = getActionName(msg.arg2);
        String text = action;
        switch (msg.arg1) {
            case 1: // 成功
            {
                text = platform.getName() + " completed at " + action;
            }
            break;
            case 2: // 失败
            {
                text = platform.getName() + " caught error at " + action;
            }
            break;
            case 3: // 取消
            {
                text = platform.getName() + " canceled at " + action;
            }
            break;
        }

        if ((text != null) && (!text.equals("UNKNOWN"))) {
            showMessage(text);
        }
        return false;
	}
    

	public void onClick(View view) {
		switch(view.getId()){
		case R.id.img_url:
		case R.id.rl_lookimg:
			if(clickable){
				// The pager opens only with more than one image, starting at position 0. With one
				// image or none, only a toast is shown and clickable stays true.
				if(hotel.getImages() != null && hotel.getImages().size() > 1){
					Intent intent = new Intent(); 
					intent.setClass(context, ViewPagerActivity.class);
					intent.putStringArrayListExtra("image_urls", hotel.getImages());
					intent.putExtra("Name", "剧组酒店");
					intent.putExtra("position", 0);
					startActivity(intent);
					clickable = false;
				}else if(hotel.getImages() != null && hotel.getImages().size() == 1){
					Utils.showToast(context, "该用户只上传了一张图片！");
				}else{
					Utils.showToast(context, "该用户没有上传图片！");
				}
			}
			break;
		case R.id.rl_call:
			if(clickable){
				// A user who is not logged in is sent to login without clearing clickable, so the
				// tap works again right away.
				if(DataBaseUtils.getLoginState(context)){
					if(Utils.isEmpty(contactPhone)){
						Utils.showToast(context, "该用户无法联系");
					}else{
						// ACTION_CALL dials the number directly instead of opening the dialer.
						Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + contactPhone)); 
						startActivity(intent);
						clickable = false;
					}
				}else{
					Intent intent = new Intent(); 
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		case R.id.rl_leave:
			if(clickable){
				if(DataBaseUtils.getLoginState(context)){
					/*检测一下自己是否给自己留言*/
					if(hotel.getPublish_id() != null && hotel.getPublish_id().equals(DataBaseUtils.getUid(context))){
						Utils.showToast(context, "自己不可以给自己留言!");
					}else{
						Intent intent = new Intent();
						temporaryMessage.setObjectId(hotelId);
						temporaryMessage.setInterfaceType(0);
						temporaryMessage.setTime(System.currentTimeMillis() + "");

						// 区分官方留言，个人留言
						if(!Utils.isEmpty(hotel.getPublish_id()) && !hotel.getPublish_id().equals("admin")){
							temporaryMessage.setTargetId(hotel.getPublish_id());
							temporaryMessage.setNickname(hotel.getPublish_name());
							temporaryMessage.setTargetType("2");
						}else{
							temporaryMessage.setTargetId(hotelId + "" + "_" + typeId);
							temporaryMessage.setNickname(hotel.getName());
							temporaryMessage.setTargetType("1");
						}
						temporaryMessage.setHeader("");
						temporaryMessage.setContent("");
						if(Utils.isEmpty(typeId)){
							temporaryMessage.setTypeId("10");
						}else{
							temporaryMessage.setTypeId(typeId);
						}
						intent.setClass(context, ChatTemporaryActivity.class);
						intent.putExtra("MessageTemporaryListBean", temporaryMessage);
						startActivity(intent);
						clickable = false;
					}
				}else{
					Intent intent = new Intent(); 
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		/*点击个人主页*/
		case R.id.ll_personalpage:
			if(clickable){
				if (DataBaseUtils.getLoginState(context)) {
					// Uses the same is_office rule as bindData. A personal publisher gets a
					// fetched business card, and anyone else gets the official homepage screen.
					if(!Utils.isEmpty(hotel.getIs_office()) && hotel.getIs_office().equals("2")){
						openPersonalPage();
					}else{
						// officeIntent is a reused field instance and carries no extras.
						officeIntent.setClass(context, OfficeHomePageActivity.class);
						startActivity(officeIntent);
					}

				} else {
					Intent intent = new Intent();
					intent.setClass(context, LoginActivity.class);
					startActivity(intent);
				}
			}
			break;
		}
	}
}
