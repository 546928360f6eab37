/*
 * Media-scanner completion listener for PublishNRFavourableActivity. Its onScanCompleted receives
 * the scanned path and Uri and does nothing with them.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class FavourableMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final PublishNRFavourableActivity activity;

	FavourableMediaScanListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		
	}
}
