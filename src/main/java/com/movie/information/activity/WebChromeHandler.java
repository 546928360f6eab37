/*
 * Handles JavaScript alerts for WebViewActivity's page by confirming them at once and returning
 * true, so no alert dialog appears and the script continues.
 */
package com.movie.information.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeHandler extends WebChromeClient {
    final WebViewActivity activity;

    WebChromeHandler(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    public boolean onJsAlert(WebView webview, String s, String s1,
            JsResult jsresult) {
        jsresult.confirm();
        return true;
    }
}
