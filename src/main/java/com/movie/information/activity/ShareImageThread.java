/*
 * When run, copies Utils.shareImageUrl into the static ActionDetailActivity.imageUrl. It then uses
 * ShareSDK's UIHandler to send message 1 to the activity after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ShareImageThread extends Thread {

	final ActionDetailActivity activity;
	
	ShareImageThread(ActionDetailActivity actionDetailActivity) {
		super();
		this.activity = actionDetailActivity;
	}

	@Override
	public void run() {
		ActionDetailActivity.imageUrl = Utils.shareImageUrl; 
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
