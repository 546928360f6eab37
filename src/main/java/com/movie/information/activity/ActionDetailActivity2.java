/*
 * Shows one event's page in a WebView, with name, author, browse count, time and city taken from
 * the ActionDetailBean in the launching Intent. onCreate starts ShareSDK and an
 * ActionDetailShareThread and reads the bean and id. It then sets up the head bar, finds the text
 * views, loads the web page for the id and binds the bean. bindData also replaces the default
 * share image with the bean's first image URL, which share later sends. Collecting goes through
 * submit and removing through loadDetail, each sending type id "22", the item id, the user id and
 * the device id.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ActionDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.task.AddCollectionResourceTask;
import com.movie.information.task.DeleteCollectionResourceTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class ActionDetailActivity2 extends NetBaseActivity implements Handler.Callback {
	
	private WebView webView;
    private String url;
    private TextView nameView;
    private TextView timeView;
    private TextView authorView;
    private TextView cityView;
    private TextView browseView;
	HeadBar headBar;
	Context context;
    private Intent intent;
	ActionDetailBean bean;
	private String itemId;
	ProgDialog progDialog;
	private String shareUrl;
	private String title;
	private String content;
	private String shareImageUrl = Utils.shareImageUrl;
	private String typeId = "22";
    private View rootView;
    /**
     * Reused by showToast and cancelled in onStop.
     */
    private Toast toast;
    
	private void showToast(String text){
    	if(toast==null){
    		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
    	}
    	toast.setText(text);
    	toast.show();
    }
	
	public static String imageUrl;
	public static String imagePath;
	 /**
	  * Text is content followed by shareUrl. The image URL set last is shareImageUrl, which holds
	  * the bean's first image once bindData has run and Utils.shareImageUrl otherwise. The classic
	  * theme is applied.
	  */
	 final void share(boolean silent, String platform , boolean noLocalImage) {
		 OnekeyShare oks = new OnekeyShare();
	 	 oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
	 	 oks.setAddress("");
		 oks.setTitle(title);
		 
		 oks.setTitleUrl(shareUrl);
		 oks.setText(content+shareUrl);
		 if(!noLocalImage){
		 oks.setImagePath(imagePath);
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
		 //关闭sso授权
		 oks.disableSSOWhenAuthorize();
		 //设置自定义的外部回调
		 oks.setShareContentCustomizeCallback( new ActionShareCustomizeCallback(this));
		 oks.show(this);
	 }
	 
	 @SuppressLint("SetJavaScriptEnabled")
	 private void initWebView(){
		 // JavaScript is on, and the page opens at 39 percent zoom with a wide viewport.
		 webView = (WebView) findViewById(R.id.webview_web);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebChromeClient(new ActionDetailChromeClient(this));
			webView.setInitialScale(39);
			webView.getSettings().setUseWideViewPort(true);
			// A WebView holds one WebViewClient, so this one is replaced by
			// ActionDetailWebViewClient in bindWebViewClient right after loadUrl is called.
			webView.setWebViewClient(new ActionDetailFirstWebViewClient(this));
			
			// Page address for type 22 and the item id; a null itemId appends the text "null".
			url = "http://test.example/index.php/info/info?type_id=22&id=" + itemId;
			MLog.i("MMMM", "url = " + url);
			webView.loadUrl(url);
			bindWebViewClient();
	 }
	 
	 private void bindWebViewClient(){
		 webView.setWebViewClient(new ActionDetailWebViewClient(this));
	 }
	

	private void initTextViews(){
		nameView = (TextView) rootView.findViewById(R.id.tv_name);
		timeView = (TextView) rootView.findViewById(R.id.tv_time);
		authorView = (TextView) rootView.findViewById(R.id.tv_author);
		browseView = (TextView) rootView.findViewById(R.id.tv_browse);
		cityView = (TextView) rootView.findViewById(R.id.tv_city);
	}
	private void bindData(){
		nameView.setText(bean.getName());
		authorView.setText(bean.getAuthor());
		browseView.setText(bean.getBrowse_number());
		timeView.setText(DateUtils.getDateFromDateString(bean.getPublish_time()));
		cityView.setText(bean.getCity_name());
		// With at least one image, the first URL becomes both the share image and the static
		// imageUrl. Otherwise Utils.shareImageUrl stays the share image.
		if(bean.getImage_url()!=null && bean.getImage_url().size()>0)
		{
			shareImageUrl = bean.getImage_url().get(0);
			imageUrl = shareImageUrl;
		}
		
	} 
	
	private void initHeadBar() {
		headBar = (HeadBar) rootView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);

		headBar.setOnLeftButtonClickListener(new WebActionDetailLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ActionDetailLeftClickListener(this));

		// "0" shows the not-collected icon and "1" the collected one; other values keep the
		// layout's background.
		if("0".equals(bean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(bean.getCollection())){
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
		headBar.setOnRightButtonClickListener(new WebActionDetailRightButtonListener(this));
		headBar.setOnRightLefButtonClickListener(new CollectionButtonClickListener(this));
	}
	
	/**
	 * Removes the item from the collections and reports to
	 * WebActionDetailCancelCollectionCallback.
	 */
	final void loadDetail() {
        DeleteCollectionResourceTask task = new DeleteCollectionResourceTask(new WebActionDetailCancelCollectionCallback(this));
        task.execute(new String[]{typeId,itemId,DataBaseUtils.getUid(context),Utils.getDeviceID(context)});
    }
	
	public void submit()
	{
		// Adds the item to the collections via CollectionCallback. No dialog is created here; the
		// one made in onCreate is kept.
		new AddCollectionResourceTask(new CollectionCallback(this)).execute(new String[]{typeId,itemId,DataBaseUtils.getUid(context),Utils.getDeviceID(context)});
	        
	}
	
	 
	@Override
	public boolean handleMessage(Message msg) {
		// arg1 values 1, 2 and 3 mean completed, error and canceled, and
		// ResourceEquipmentDetailActivity.platformActionName names the arg2 code. For example,
		// arg1 = 1 gives "<platform> completed at <action>". Returning false lets the Handler
		// process the message as well.
		Platform plat = (Platform) msg.obj;
		String text = ResourceEquipmentDetailActivity.platformActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2:
			text = plat.getName() + " caught error at " + text;
			break;
		case 3: {
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}
		if(null != text && !text.equals("UNKNOWN")){
    		showToast(text);
    	}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_ractiondetail2,
				null);
		setContentView(rootView);
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);// 设置初次连接网络超时时间，以毫秒为单位
		ShareSDK.setReadTimeout(10000);// 设置获取网络数据超时时间，以毫秒为单位
		ActionDetailShareThread shareThread = new ActionDetailShareThread(this);
		shareThread.start();
		context = this;
		// This dialog, labelled as submitting, is the only one this screen creates.
		progDialog = new ProgDialog(context,"提交中");
		intent = getIntent();
      if (intent != null)
	       {
    	      bean = (ActionDetailBean) intent.getSerializableExtra("bean");
	    	  itemId = intent.getStringExtra("id");
    	      title = bean.getName();
    	      content = bean.getContent();
    	      shareUrl = bean.getShare_url();
	       }
	    // Order matters: the head bar reads the bean, initWebView needs itemId for the URL, and
	    // bindData needs the text views from initTextViews.
	    initHeadBar();
	    initTextViews();
	    initWebView();
	    if(bean!=null)
	    	bindData();
	    
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if(toast!=null)
    		toast.cancel();
	}

}
