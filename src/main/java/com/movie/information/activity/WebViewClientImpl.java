package com.movie.information.activity;

import android.webkit.WebViewClient;

/**
 * The news page's first client, set before the page loads; links stay in the view.
 * bindWebClient replaces it with NewsDetail2WebViewClient right after loading starts.
 */
class WebViewClientImpl extends WebViewClient {

	final ResourceNewsDetailActivity2 activity;

	WebViewClientImpl(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

}
