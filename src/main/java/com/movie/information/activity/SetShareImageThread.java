/*
 * A background thread that copies Utils.shareImageUrl into the detail activity's static
 * shareImageUrl. It then uses UIHandler to post message 1 to the activity after a 100 ms delay.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class SetShareImageThread extends Thread {
	final ResourceEquipmentDetailActivity activity;

	SetShareImageThread(ResourceEquipmentDetailActivity activity) {
		super();
		this.activity = activity;
		
	}

	@Override
	public void run() {
		ResourceEquipmentDetailActivity.shareImageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
