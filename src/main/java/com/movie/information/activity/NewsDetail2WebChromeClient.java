/*
 * Confirms every JavaScript alert from the detail WebView at once and returns true, so the page
 * carries on and no dialog is shown.
 */
package com.movie.information.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class NewsDetail2WebChromeClient extends WebChromeClient {

	final ResourceNewsDetailActivity2 activity;

	NewsDetail2WebChromeClient(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		result.confirm();
		return true;
	}

}
