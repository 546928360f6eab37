/*
 * Receives the callback when a media scan for the scene screen completes; the scanned path and URI
 * are not used.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishSceneMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final PublishNRSceneActivity activity;

    PublishSceneMediaScanListener(PublishNRSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }

}
