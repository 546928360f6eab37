/*
 * Hooks into the share SDK's per-platform content customization for the detail screen; onShare has
 * an empty body and leaves paramsToShare as it receives it.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class DetailShareCustomizeCallback implements ShareContentCustomizeCallback {
    final ResourcePostProductionDetailActivity activity;

    DetailShareCustomizeCallback(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

    }
}
