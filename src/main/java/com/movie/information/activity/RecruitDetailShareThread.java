/*
 * Background thread that sets the activity's static share image URL from Utils, then posts message
 * 1 to the activity through ShareSDK's UIHandler after a 100 ms delay.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class RecruitDetailShareThread extends Thread {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailShareThread(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ResourceRecruitDetailActivity.imageUrl = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100, activity);
    }
}
