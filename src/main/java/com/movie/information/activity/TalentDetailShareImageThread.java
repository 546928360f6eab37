/*
 * Copies Utils.shareImageUrl into the activity's static imageUrl on a background thread, then
 * posts message code 1 to the activity after 100 ms, so its handler sees the new URL.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class TalentDetailShareImageThread extends Thread {
	final ResourceTalentDetailActivity activity;

	TalentDetailShareImageThread( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void run()
	{
		ResourceTalentDetailActivity.imageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed( 1, 100, activity );
	}

}
