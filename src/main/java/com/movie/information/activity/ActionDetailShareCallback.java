/*
 * Share-content hook for ActionDetailActivity's one-key share: onShare has an empty body, so each
 * platform's share parameters go out unchanged, and the stored owner is never read here.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ActionDetailShareCallback implements ShareContentCustomizeCallback {
    final ActionDetailActivity owner;

    ActionDetailShareCallback(ActionDetailActivity actionDetailActivity) {
        owner = actionDetailActivity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
    }
}
