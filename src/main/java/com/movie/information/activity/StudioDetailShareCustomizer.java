/*
 * Share-content callback for the recording-studio detail screen; its onShare body is empty, so
 * each platform's share parameters pass through unchanged.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class StudioDetailShareCustomizer implements ShareContentCustomizeCallback {
    final ResourceRecordingStudioDetailActivity activity;

    StudioDetailShareCustomizer(ResourceRecordingStudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform paramPlatform, ShareParams paramShareParams) {
    }
}
