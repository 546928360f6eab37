/*
 * Sets the activity's static share image URL off the UI thread, then posts message 1 to the
 * activity through UIHandler after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class VehicleDetailShareImageThread extends Thread {
	final ResourceVehicleDetailActivity activity;
	
	VehicleDetailShareImageThread(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void run() {
		ResourceVehicleDetailActivity.imageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
