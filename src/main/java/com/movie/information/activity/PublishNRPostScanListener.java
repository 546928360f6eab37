/*
 * Receives the media scanner's completion callback for a scanned path. onScanCompleted is empty,
 * so the path and uri are ignored.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishNRPostScanListener implements MediaScannerConnection.OnScanCompletedListener {


	final PublishNRPostProductActivity activity;

	PublishNRPostScanListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
	}

}
