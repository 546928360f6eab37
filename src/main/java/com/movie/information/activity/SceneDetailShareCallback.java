/*
 * Content hook for the scene detail share; onShare leaves the platform's share params unchanged,
 * so every platform gets the same params.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class SceneDetailShareCallback implements ShareContentCustomizeCallback {
	final ResourceSceneDetailActivity activity;
	
	SceneDetailShareCallback(ResourceSceneDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams params) {
	}
}
