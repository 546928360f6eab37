/*
 * Share-content hook for the fast-food detail. onShare leaves the given ShareParams unchanged for
 * every platform.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class FastFootShareCustomizeCallback implements ShareContentCustomizeCallback{
	
	final ResourceFastFootDetailActivity activity;
	
	FastFootShareCustomizeCallback(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onShare(Platform platform, ShareParams sp) {
	}
}
