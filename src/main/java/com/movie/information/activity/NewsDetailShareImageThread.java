/*
 * When run, copies Utils.shareImageUrl into ResourceNewsDetailActivity's static imageUrl, then
 * asks ShareSDK's UIHandler to deliver message 1 to the activity after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class NewsDetailShareImageThread extends Thread {

	final ResourceNewsDetailActivity activity;

	NewsDetailShareImageThread(ResourceNewsDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		ResourceNewsDetailActivity.imageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
