/*
 * Background thread that copies Utils.shareImageUrl into the activity's static imageUrl. It then
 * asks ShareSDK's UIHandler to deliver message 1 to the activity after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

/**
 * 活动详情后台数据装载
 */
class ActionDetailShareThread extends Thread {

    final ActionDetailActivity2 activity;

    ActionDetailShareThread(ActionDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionDetailActivity2.imageUrl = Utils.shareImageUrl; // 网络图片url
        UIHandler.sendEmptyMessageDelayed(1, 100, activity);
    }
}
