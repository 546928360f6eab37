/*
 * The share-content customisation hook for the detail activity. onShare leaves paramsToShare
 * unchanged, so each platform shares the parameters as they were built.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareCustomizeListener implements ShareContentCustomizeCallback {

	final ResourceEquipmentDetailActivity activity;

	ShareCustomizeListener(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {
		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

	}
}
