/*
 * Share-content hook for the detail page. Its onShare makes no changes to the share parameters for
 * any platform.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * 分享回调接口
 */
class DetailShareCallback implements ShareContentCustomizeCallback {

	final ResourceClothingDetailActivity activity;

	DetailShareCallback(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
	}
}
