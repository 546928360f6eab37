/*
 * Callback for MediaScannerConnection scan completion; onScanCompleted receives the scanned path
 * and content Uri and does nothing with them.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ClothingMediaScanListener implements
		MediaScannerConnection.OnScanCompletedListener {

	final PublishNRClothingActivity activity;

	ClothingMediaScanListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
	
	}
}
