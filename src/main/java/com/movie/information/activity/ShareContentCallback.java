/*
 * Share-content customizer that holds the vehicle detail activity; its onShare is empty, so share
 * parameters go out exactly as built.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareContentCallback implements ShareContentCustomizeCallback {
	final ResourceVehicleDetailActivity activity;
	
	ShareContentCallback(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams params) {
	}
}
