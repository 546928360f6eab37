/*
 * Copies Utils.shareImageUrl into the detail activity's static field. It then posts message 1 to
 * the activity through ShareSDK's UIHandler after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class FastFootDetailShareThread extends Thread{
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailShareThread(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}
	
	public void run() {
		ResourceFastFootDetailActivity.shareImageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1,100,activity);
	}
}
