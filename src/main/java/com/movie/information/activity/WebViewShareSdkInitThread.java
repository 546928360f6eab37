/*
 * Background thread that copies the share image URL into WebViewActivity's static field, then uses
 * ShareSDK's UI handler to post empty message 1 after 100 ms, with the activity as its callback.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class WebViewShareSdkInitThread extends Thread {
    final WebViewActivity activity;

    WebViewShareSdkInitThread(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    public void run() {
        WebViewActivity.shareImagePath = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
    }
}
