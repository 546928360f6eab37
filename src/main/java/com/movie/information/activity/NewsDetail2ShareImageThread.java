/*
 * When run, copies Utils.shareImageUrl into the activity's static imageUrl, then asks ShareSDK's
 * UIHandler to deliver message 1 to the activity after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class NewsDetail2ShareImageThread extends Thread {

	final ResourceNewsDetailActivity2 activity;

	NewsDetail2ShareImageThread(ResourceNewsDetailActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		ResourceNewsDetailActivity2.imageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
