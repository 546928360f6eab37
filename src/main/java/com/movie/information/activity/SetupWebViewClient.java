/*
 * Takes over every navigation in WebViewActivity's web view, so the WebView never loads a URL by
 * itself; this client either hands the URL to another app or loads it explicitly.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewActivity的WebViewClient：电话链接启动拨号，其他链接在本页面打开
 */
class SetupWebViewClient extends WebViewClient {

	final WebViewActivity activity;

	SetupWebViewClient(WebViewActivity activity) {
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
		// Returning true for both branches marks the URL as handled, so a tel: link never reaches
		// the page and the else branch must call loadUrl itself.
		return true;
	}

}
