/*
 * Share-content customization hook bound to an ActionDetailActivity2; it changes nothing before
 * sharing.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ActionShareCustomizeCallback implements ShareContentCustomizeCallback {

    final ActionDetailActivity2 activity;

    ActionShareCustomizeCallback(ActionDetailActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Empty body, so paramsToShare reaches each platform unchanged.
     */
    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
    }
}
