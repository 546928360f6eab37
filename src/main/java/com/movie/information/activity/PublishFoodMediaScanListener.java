/*
 * Media-scanner completion listener for PublishNRFastFoodActivity. Its onScanCompleted ignores the
 * scanned path and Uri it receives.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishFoodMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final PublishNRFastFoodActivity activity;

	PublishFoodMediaScanListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onScanCompleted(String arg0, Uri arg1) {
	}

	
}
