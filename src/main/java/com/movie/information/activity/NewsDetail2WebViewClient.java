package com.movie.information.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The news page's client once loading has started: a tel: link opens the dialer, any other link
 * loads in the same view.
 */
class NewsDetail2WebViewClient extends WebViewClient {

	final ResourceNewsDetailActivity2 activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            activity
	 */
	NewsDetail2WebViewClient(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// 如果打开的URL是拨打电话号码,启动拨打电话程序
		if (url.startsWith("tel:")) {
			Intent intent = new Intent("android.intent.action.VIEW",
					Uri.parse(url));
			activity.startActivity(intent);
		}
		// 打开的URL不是拨打电话号码
		else {	
			view.loadUrl(url);
		}
		return true;
	}

}
