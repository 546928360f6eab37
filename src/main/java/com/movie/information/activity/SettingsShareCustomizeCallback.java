/*
 * Share-content customization callback tied to the settings activity; onShare is empty, so the
 * share parameters for every platform are left as they were passed in.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class SettingsShareCustomizeCallback implements ShareContentCustomizeCallback {
    final SettingsAcitvity activity;

    SettingsShareCustomizeCallback(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onShare(Platform platform, ShareParams paramsToShare) {
    }
}
