/*
 * Share-content customization hook for the insurance detail screen. onShare receives each platform
 * and its share parameters and changes none of them.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ResourceInsuranceDetailShareCallback implements ShareContentCustomizeCallback {

	final ResourceInsuranceDetailActivity activity;

	ResourceInsuranceDetailShareCallback(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams paramShareParams)
	{
	}
}
