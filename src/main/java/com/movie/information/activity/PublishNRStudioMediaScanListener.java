/*
 * Scan-completed listener for PublishNRStudioActivity; onScanCompleted has an empty body, so a
 * finished media scan causes no action.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishNRStudioMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    

	final PublishNRStudioActivity activity;
	
	PublishNRStudioMediaScanListener(PublishNRStudioActivity activity) {
		this.activity = activity;
	}
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
