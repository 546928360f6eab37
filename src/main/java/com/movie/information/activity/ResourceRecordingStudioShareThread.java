/*
 * Off the UI thread, sets the recording studio screen's static firstImageUrl from
 * Utils.shareImageUrl, then posts empty message 1 to the activity through UIHandler after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ResourceRecordingStudioShareThread extends Thread {
	final ResourceRecordingStudioDetailActivity activity;
	
	ResourceRecordingStudioShareThread(ResourceRecordingStudioDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void run() {
		ResourceRecordingStudioDetailActivity.firstImageUrl = Utils.shareImageUrl;
		UIHandler.sendEmptyMessageDelayed(1, 100, activity);
	}
}
