package com.movie.information.activity;

import android.webkit.WebViewClient;

/**
 * The WebViewClient that WebViewActivity sets before loading its page. bindWebClient replaces it
 * with SetupWebViewClient right after, so it keeps the default handling.
 */
class ShareWebViewClient extends WebViewClient {

	final WebViewActivity activity;

	ShareWebViewClient(WebViewActivity activity) {
		this.activity = activity;
	}
}
