/*
 * Scan-completed listener for PublishNRShopActivity; its callback body is empty, so a finished
 * media scan triggers nothing in the activity.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishNRShopMediaScanListener implements
		MediaScannerConnection.OnScanCompletedListener {

	final PublishNRShopActivity activity;

	PublishNRShopMediaScanListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onScanCompleted(String path, Uri uri) {
	}

}
