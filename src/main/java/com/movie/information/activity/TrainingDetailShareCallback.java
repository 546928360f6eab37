/*
 * Share-content customizer holding the training detail activity. Its onShare makes no changes, so
 * each platform receives the share parameters as they were set.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享回调
 */
class TrainingDetailShareCallback implements ShareContentCustomizeCallback
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailShareCallback(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare)
    {
    }
}
