/*
 * Share-content customization hook for the investment detail screen. onShare receives each
 * platform and its share parameters and changes none of them.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ResourceInvestmentDetailShareCallback implements ShareContentCustomizeCallback
{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailShareCallback(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onShare(Platform platform, Platform.ShareParams shareParams)
	{
	}
}
