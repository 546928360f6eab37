/*
 * Background thread that copies Utils.shareImageUrl into the activity's static lastImageUrl. It
 * then has ShareSDK's UIHandler send message 1 to the activity after a 100 ms delay.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

/**
 * share image
 */
class TrainingDetailShareImageThread extends Thread
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailShareImageThread(ResourceTrainingDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ResourceTrainingDetailActivity.lastImageUrl = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100, this.activity);
    }
}
