/*
 * Runs off the UI thread: copies the shared image URL into the detail activity's static imageUrl,
 * then after 100 ms sends message 1 back to that activity through ShareSDK's UIHandler.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class InsuranceDetailShareImageThread extends Thread
{
	final ResourceInsuranceDetailActivity activity;

	InsuranceDetailShareImageThread(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void run()
	{
		ResourceInsuranceDetailActivity.imageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
	}
}
