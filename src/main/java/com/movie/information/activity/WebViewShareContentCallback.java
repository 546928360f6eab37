/*
 * A ShareSDK content customizer for WebViewActivity; it stores the activity but changes nothing,
 * so each platform receives the share parameters exactly as built.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class WebViewShareContentCallback implements ShareContentCustomizeCallback {
    final WebViewActivity activity;

    WebViewShareContentCallback(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    /**
     * Leaves the share parameters unchanged for every platform.
     */
    public void onShare(Platform platform, Platform.ShareParams shareparams) {

    }
}
