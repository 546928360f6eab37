package com.movie.information.activity;

import android.webkit.WebViewClient;

/**
 * The WebViewClient that ActionDetailActivity2 sets before loading its page. bindWebViewClient
 * replaces it with ActionDetailWebViewClient right after, so it keeps the default handling.
 */
class ActionDetailFirstWebViewClient extends WebViewClient {

	final ActionDetailActivity2 activity;

	ActionDetailFirstWebViewClient(ActionDetailActivity2 activity) {
		this.activity = activity;
	}
}
