/*
 * Main-thread handler for TabHost1Activity: every message, whatever its what value, moves
 * homeViewPager to the activity's currentPage, so the page shown is the value currentPage holds
 * when the message is handled.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

class TabHostHandler extends Handler {
    final TabHost1Activity activity;

    TabHostHandler(TabHost1Activity tabHost1Activity) {
        this.activity = tabHost1Activity;
    }

    @Override
    @SuppressLint({"HandlerLeak"})
    public void handleMessage(Message msg) {
        this.activity.homeViewPager.setCurrentItem(this.activity.currentPage);
    }
}
