/*
 * A Thread whose run copies Utils.shareImageUrl into the static firstImageUrl. It then posts empty
 * message 1 to the activity through ShareSDK's UIHandler after a 100 ms delay.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ResourceInvestmentDetailShareThread extends Thread
{
	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailShareThread(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void run()
	{
		ResourceInvestmentDetailActivity.firstImageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
	}
}
