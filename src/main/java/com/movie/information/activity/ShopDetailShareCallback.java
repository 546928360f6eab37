/*
 * Share-content hook for the video shop detail screen. Its onShare leaves the platform and the
 * share parameters exactly as passed in.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShopDetailShareCallback implements ShareContentCustomizeCallback {

    final ResourceVedioShopDetailActivity activity;

    ShopDetailShareCallback(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
    }
}
