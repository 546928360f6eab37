/*
 * Shows a web page whose address and title come from the launching intent, with header back
 * controls and a share button that opens ShareSDK's OnekeyShare dialog. onCreate starts ShareSDK
 * with a 5-second connect timeout and a 10-second read timeout, starts WebViewShareSdkInitThread,
 * turns on JavaScript and loads the page. handleMessage turns a share-platform result into a
 * toast, and onDestroy stops ShareSDK.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

public class WebViewActivity extends Activity implements Handler.Callback{
	/**
	 * The three share texts are copied from Utils statics when the activity object is constructed.
	 */
	private String shareTitle = Utils.shareTitle;//新闻标题
	private String shareContent = Utils.shareContent;//正文内容
	private String shareImageUrl = Utils.shareImageUrl;//图片地址
	private String shareUrl = "http://share.example/d/";
	private String pageUrl;//需要跳转网页地址
	public static String shareFilePath;//本地保存图片地址
	
	public static String shareImagePath;

	private LinearLayout webLayout;//重新加载界面
	
	private WebView webView;
	private Context context;
	
	private TextView backText;
	private ImageView backIcon;
	private TextView titleView;
	private ImageView shareButton;//分享按钮
	
	private String pageTitle = "";
	
	private Toast toast;

	private void bindWebClient() {
		webView.setWebViewClient(new SetupWebViewClient(this));
	}
	
	/**
	 * Reuses a single Toast, so a new message replaces the one showing instead of queueing behind
	 * it; onStop cancels it.
	 */
	private void showToast(String s) {
		if (toast == null) {
			toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG);
		}
		toast.setText(s);
		toast.show();
	}
	/** 显示分享dialog*/
	final void showShareDialog(boolean isSingle,String platform,boolean firstCreate) {
		// The share link is always the loaded page, replacing the field's initial value on every
		// share.
		shareUrl = pageUrl;
		
		final OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(pageTitle);
		oks.setTitleUrl(shareUrl);
		oks.setText(shareTitle + shareUrl);
		// The saved-image path and image URL are added only when this is not the first creation.
		if(!firstCreate){
			oks.setImagePath(shareFilePath);
			oks.setImageUrl(shareImagePath);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(shareUrl);
		oks.setFilePath(shareFilePath);
		oks.setComment(shareUrl);
		
		// isSingle is passed as the silent flag, and the platform is set only when one is given.
		oks.setSilent(isSingle);
		
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		final String platformStr = platform;
		if (platformStr != null) {
			oks.setPlatform(platformStr);
		}
		
		oks.setDialogMode();  

		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new WebViewShareContentCallback(this));
		
		oks.show(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		ShareSDK.initSDK(this);
		
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		
		new WebViewShareSdkInitThread(this).start();
		
		context = this;
		
		shareButton = (ImageView) findViewById(R.id.head_share_img);
		shareButton.setOnClickListener(new ShareClickListener(this));
		
		webLayout = (LinearLayout) findViewById(R.id.layout_web);
		webView = (WebView) findViewById(R.id.webview_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeHandler(this));
		
		backText = (TextView) findViewById(R.id.head_left_text);
		backIcon = (ImageView) findViewById(R.id.head_left_img);
		titleView = (TextView) findViewById(R.id.head_cernter_text);
		
		backText.setOnClickListener(new BackTextClickListener(this));
		backIcon.setOnClickListener(new BackIconClickListener(this));
		
		// The launching intent must carry extras with "url" and "title"; without them getExtras is
		// null.
		String pageUrl = getIntent().getExtras().getString("url");
		String str = getIntent().getExtras().getString("title");
		this.pageUrl = pageUrl;
		pageTitle = str;
		titleView.setText(pageTitle);
		// setInitialScale takes a percentage, so 39 starts the page at 39% zoom together with the
		// wide viewport.
		webView.setInitialScale(39);
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(new ShareWebViewClient(this));
		webView.loadUrl(pageUrl);
		bindWebClient();
	}
	
	@Override
	protected void onDestroy() {
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if (toast != null)
			toast.cancel();
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// msg.obj must be a Platform, and arg2 is an action code that
		// TabHost1Activity.getActionName turns into text. arg1 values 1, 2 and 3 add completed,
		// error or canceled wording; any other value leaves just the action name. Nothing is shown
		// when the text is null or "UNKNOWN".
		Platform platform = (Platform) msg.obj;
		String s = TabHost1Activity.getActionName(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			s = platform.getName() + " completed at " + s;
		} break;
		case 2: {
			// 失败
			s = platform.getName() + " caught error at " + s;
		} break;
		case 3: {
			// 取消
			s = platform.getName() + " canceled at " + s;
		} break;
		}
		if(s!=null&&!s.equals("UNKNOWN")){
			showToast(s);
		}
		return false;
	}
}
