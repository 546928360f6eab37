/*
 * Share customization hook for ResourceNewsDetailActivity. Its onShare leaves the platform's share
 * parameters unchanged.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class NewsDetailShareCallback implements ShareContentCustomizeCallback {
	final ResourceNewsDetailActivity activity;

	NewsDetailShareCallback(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShare(Platform platform, ShareParams paramsToShare) {
	}

}
