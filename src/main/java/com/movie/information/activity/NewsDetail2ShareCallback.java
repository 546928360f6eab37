/*
 * Share customization hook for ResourceNewsDetailActivity2. Its onShare leaves the platform's
 * share parameters unchanged.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class NewsDetail2ShareCallback implements ShareContentCustomizeCallback {
	final ResourceNewsDetailActivity2 activity;

	NewsDetail2ShareCallback(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onShare(Platform platform, ShareParams paramsToShare) {
	}

}
