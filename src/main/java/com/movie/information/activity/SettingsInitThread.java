package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

/**
 * Sets the static share image URL on a worker thread, then posts message 1 to the settings screen
 * after 100 ms.
 */
class SettingsInitThread extends Thread {
    final SettingsAcitvity activity;

    SettingsInitThread(SettingsAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SettingsAcitvity.imageUrl = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
    }
}
