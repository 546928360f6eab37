/*
 * Shows a film-resource news item whose header fields come from the Intent's
 * ResourceNewsDetailBean, while the body is a server page loaded into a WebView by the "id" extra.
 * onCreate reads the bean, id, title, content and shareUrl, then runs initHeadBar, initViews,
 * initWebView and fillData. initHeadBar reads the bean's collection flag to choose the collect
 * icon, and initWebView builds the page URL from id. fillData replaces shareImageUrl with the
 * item's first image, which share later sends. Header clicks go to listener objects that hold this
 * activity, and ShareSDK results come back through handleMessage as a reused toast.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceNewsDetailBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 *  影视资源 新闻信息详情
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class ResourceNewsDetailActivity2 extends NetBaseActivity implements 
Handler.Callback{

	private View layoutView;
	Context context;
	HeadBar headBar ;
	
	private TextView name; 
	private TextView time; //时间
	private TextView author; // 作者
	private TextView browse_number; // 浏览量
	private Intent intent;
	/**
	 * url is the WebView page address built in setWebViewData; shareUrl is the bean's share URL
	 * and is used for every share field.
	 */
	private String url, shareUrl;
	
	private WebView webView;
	
	/**
	 * The same value is also written literally into the page URL in setWebViewData, so the two
	 * have to agree.
	 */
	private String typeId = "17"; 
	private String id;

	ProgDialog progDialog;
	private String shareImageUrl = Utils.shareImageUrl;

	ResourceNewsDetailBean bean;
	private String title;
	private String content;
	/**
	 * Static and shared by all instances; fillData writes imageUrl from the first image, and share
	 * reads both only when dialogMode is false.
	 */
	public static String imagePath;
	public static String imageUrl;
	
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layoutView = getLayoutInflater().inflate(R.layout.activity_rnewsdetail2, null);
		setContentView(layoutView);
		ShareSDK.initSDK(this);
		ShareSDK.setConnTimeout(5000);
		ShareSDK.setReadTimeout(10000);
		new NewsDetail2ShareImageThread(this).start();
		context = this;
		
		progDialog = new ProgDialog(context, "请求中");
		
		intent = getIntent();
		if (intent != null) {
			// id is read from its own extra before the bean's fields are copied; title, content
			// and shareUrl are kept for share.
			bean = (ResourceNewsDetailBean) intent.getSerializableExtra("bean");
			id = intent.getStringExtra("id");
			title = bean.getName();
			content = bean.getContent();
			shareUrl = bean.getShare_Url();
		}
		
		// initHeadBar calls bean.getCollection() and initWebView builds its URL from id, so both
		// depend on the reads above; fillData runs only when a bean was found.
		initHeadBar();
		initViews();
		initWebView();
		if (bean != null) {
			fillData();
		}
		
	}
	
	private void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(this.getApplicationContext(), "",
					Toast.LENGTH_LONG);
		}

		toast.setText(text);
		toast.show();
	}

	/**
	 * Unlike the plain detail screen, every link field here uses shareUrl, and the text is content
	 * followed directly by shareUrl. The image URL sent is shareImageUrl, which fillData may
	 * already have replaced with the item's first image.
	 */
	final void share(boolean silent, String platform, boolean dialogMode) {

		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher,
				this.getString(R.string.app_name));
		oks.setAddress("");
		oks.setTitle(this.title);
		oks.setTitleUrl(this.shareUrl);
		oks.setText(this.content + this.shareUrl);
		if (!dialogMode) {
			oks.setImagePath(imagePath);
			oks.setImageUrl(imageUrl);
		}
		oks.setImageUrl(shareImageUrl);
		oks.setUrl(this.shareUrl);
		oks.setFilePath(imagePath);
		oks.setComment(this.shareUrl);
		oks.setSilent(silent);
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		if (platform != null) {
			oks.setPlatform(platform);
		}

		oks.setDialogMode();
		// 在自动授权时可以禁用SSO方式
		oks.disableSSOWhenAuthorize();
		oks.setShareContentCustomizeCallback(new NewsDetail2ShareCallback(this));

		oks.show(this);
	}
	

	
	/**
	 * 初始化WebView
	 */
	private void initWebView() {
		// 初始化webView控件
		webView = (WebView) findViewById(R.id.webview_web);
		// 获得WebSettings对象
		WebSettings settings = webView.getSettings();
		// The class-level SuppressLint matches this call, so the page's scripts run.
		settings.setJavaScriptEnabled(true);
		// 设置WebChromeClient,WebChromeClient主要处理相对比较难处理的各种请求
		webView.setWebChromeClient(new NewsDetail2WebChromeClient(this));
		webView.setInitialScale(39);
		webView.getSettings().setUseWideViewPort(true);
		// A WebView keeps only one WebViewClient, and bindWebClient replaces this one with
		// NewsDetail2WebViewClient right after loading starts.
		webView.setWebViewClient(new WebViewClientImpl(this));
		setWebViewData();
		// 设置WebClient
		bindWebClient();
	}
	
	/**
	 * 设置WebView的Url
	 */
	private void setWebViewData() {
		// e.g. id "123" gives "...?type_id=17&id=123"; a null id is concatenated as "null".
		url = "http://app.example/index.php/info/info?type_id=17&id=" + id;
		MLog.i("MMMM", "url = "+url);
		webView.loadUrl(url);
	}
	
	/**
	 * 绑定WebClient
	 */
	private void bindWebClient() {
		webView.setWebViewClient(new NewsDetail2WebViewClient(this));
	}


	/**
	 * 初始化控件
	 */
	private void initViews() {
		name = (TextView)layoutView.findViewById(R.id.tv_name);
		time = (TextView)layoutView.findViewById(R.id.tv_time);
		author = (TextView)layoutView.findViewById(R.id.tv_author);
		browse_number = (TextView)layoutView.findViewById(R.id.tv_browse);
	}


	//填充数据
	private void fillData() {
		//设置资讯的名称
		name.setText(bean.getName());
		//设置作者
		author.setText(bean.getAuthor());


		//设置浏览量
		browse_number.setText(bean.getBrowse_number());
		//设置时间
		time.setText(DateUtils.getDateFromDateString(bean.getPublish_time()));

		//获取新闻的图片的URL
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			// The first image becomes both the shared static imageUrl and this instance's share
			// image; without images, shareImageUrl keeps the Utils.shareImageUrl default.
			imageUrl = bean.getImages().get(0);
			shareImageUrl = imageUrl;
		}
	}
	
	private void initHeadBar() {
		headBar = (HeadBar)layoutView.findViewById(R.id.headbar);
		headBar.setLeftTvText(getString(R.string.go_back));
		headBar.setleftBtnPadding(0, 0, 0, 0);
		headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
		headBar.setLeftBtnTextSize(15);

		headBar.setOnLeftButtonClickListener(new NewsDetail2BackClickListener(this));
		headBar.setOnLeftTextViewClickListener(new NewsDetail2BackTextClickListener(this));
		
		//设置右侧两个
		if("0".equals(bean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collection);
		}else if("1".equals(bean.getCollection())){
			headBar.setRightLefBtnBackground(R.drawable.collected);
		}
		headBar.setRightLefBtnClickable(true);
		headBar.setRightLefBtnVisible(true);
		headBar.setRightLefBtnHight(Utils.dip2px(context,35));
		headBar.setRightLefBtnWidth(Utils.dip2px(context,35));
		// The right padding keeps this button apart from the share button placed next to it.
		headBar.setRightLeftBtnPadding(0, 0, 15, 0);

		headBar.setRightBtnBackground(R.drawable.share);
		headBar.setRightBtnHight(Utils.dip2px(context,35));
		headBar.setRightBtnWidth(Utils.dip2px(context,35));
		
		headBar.setOnRightButtonClickListener(new NewsDetail2RefreshClickListener(this));
		headBar.setOnRightLefButtonClickListener(new NewsDetail2CollectClickListener(this));
	}

	final void loadDetail(){
		// Runs DeleteCollectionResourceTask with typeId, id, the stored user id and the device id;
		// NewsDetail2UncollectCallback receives the result.
		new com.movie.information.task.DeleteCollectionResourceTask(new NewsDetail2UncollectCallback(this)).execute(typeId,id,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
		
	}
	
	
	
	public void loadRelatedNews() {
		// Same arguments as loadDetail, but runs AddCollectionResourceTask and reports to
		// NewsDetail2CollectCallback.
		new com.movie.information.task.AddCollectionResourceTask(new NewsDetail2CollectCallback(this)).execute(typeId,id,DataBaseUtils.getUid(context),Utils.getDeviceID(context));
	}

	@Override
	public boolean handleMessage(Message message) {
		Platform plat = (Platform) message.obj;
		// The action label comes from ResourceEquipmentDetailActivity.platformActionName. arg1 1,
		// 2 and 3 prefix it with the platform name and the outcome, and the toast is skipped only
		// when the final text is exactly "UNKNOWN".
		String text = ResourceEquipmentDetailActivity.platformActionName(message.arg2);
		switch (message.arg1) {
		case 1: {
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		if (text != null && !text.equals("UNKNOWN")) {
			showToast(text);
		}
		// false leaves the message unconsumed, so the Handler's own handling still runs.
		return false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides any pending share toast once the screen is no longer visible.
		if (toast != null) {
			toast.cancel();
		}
	}
	
}
