package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan callback for a photo just taken; nothing more is needed once the scan finishes.
 */
class PublishRecruitScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
	final PublishNRRecruitActivity activity;

	PublishRecruitScanCompletedListener(PublishNRRecruitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
	}
}
