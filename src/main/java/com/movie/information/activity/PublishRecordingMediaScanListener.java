/*
 * Receives the media scanner's completion callback for a path and URI and does nothing with either
 * of them.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishRecordingMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingMediaScanListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
