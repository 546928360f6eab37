/*
 * Thread that copies Utils.shareImageUrl into the activity's static shareImageLink. It then posts
 * message 1, with the activity as callback, through the share SDK's UI handler after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ShareImagePreloadThread extends Thread {
    final TabHost1Activity activity;

    ShareImagePreloadThread(final TabHost1Activity paramTabHost1Activity) {
        super();
        activity = paramTabHost1Activity;
    }

    @Override
    public void run() {
        TabHost1Activity.shareImageLink = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
    }
}
