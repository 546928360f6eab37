package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * Share hook of the recruit detail: every platform shares the parameters as built.
 */
class RecruitDetailShareCallback implements ShareContentCustomizeCallback {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailShareCallback(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
    }
}
