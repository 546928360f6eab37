/*
 * Share content customisation hook for the one-key share flow. onShare leaves the platform's share
 * parameters exactly as they were built.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareCustomizeCallback implements ShareContentCustomizeCallback {
    final TabHost1Activity activity;

    ShareCustomizeCallback(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onShare(Platform paramPlatform, Platform.ShareParams paramShareParams) {
    }
}
