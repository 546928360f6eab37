/*
 * Receives the media scanner's completion callback for a path and URI and takes no action on
 * either of them.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishProptMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final PublishNRProptActivity activity;

    PublishProptMediaScanListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
