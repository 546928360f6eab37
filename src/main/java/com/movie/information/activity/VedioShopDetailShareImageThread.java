/*
 * When run, copies Utils.shareImageUrl into the detail activity's static shareImageUrl, then asks
 * ShareSDK's UIHandler to deliver message 1 to that activity after 100 milliseconds.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class VedioShopDetailShareImageThread extends Thread {

    final ResourceVedioShopDetailActivity activity;

	VedioShopDetailShareImageThread(ResourceVedioShopDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
		ResourceVedioShopDetailActivity.shareImageUrl= Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
