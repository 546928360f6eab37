/*
 * Per-platform hook that the share library calls before sending a studio detail share; it keeps a
 * reference to the detail activity it was built for and alters nothing.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ResourceStudioShareCustomizeCallback implements ShareContentCustomizeCallback {
	final ResourceStudioDetailActivity activity;
	
	ResourceStudioShareCustomizeCallback(ResourceStudioDetailActivity activity) {
		this.activity=activity;
	}
	
	/**
	 * Changes nothing, so every platform receives the same showShareMenu parameters.
	 */
	@Override
	public void onShare(Platform platform, Platform.ShareParams params) {
	}
}
