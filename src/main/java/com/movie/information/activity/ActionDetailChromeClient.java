/*
 * Silences JavaScript alert() calls in pages shown for ActionDetailActivity2.
 */
package com.movie.information.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ActionDetailChromeClient extends WebChromeClient {
	final ActionDetailActivity2 activity;

	ActionDetailChromeClient(ActionDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url,
			String message, JsResult result) {
		// Confirming lets the waiting script continue, and returning true keeps the WebView from
		// showing its own dialog.
		result.confirm();
		return true;
	}
}
