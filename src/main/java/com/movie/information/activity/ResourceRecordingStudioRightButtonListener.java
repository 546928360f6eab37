/*
 * When the head bar's right button is tapped, copies shareUrl into shareLink and starts the
 * screen's share with false, null, false. The props detail screen instead copies shareLink into
 * detailUrl.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ResourceRecordingStudioRightButtonListener implements RightButtonClickListener {
	final ResourceRecordingStudioDetailActivity activity;
	
	ResourceRecordingStudioRightButtonListener(ResourceRecordingStudioDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onRightButtonClicked(Button button) {
		activity.shareLink = activity.shareUrl;
		activity.share(false, null, false);
	}
}
