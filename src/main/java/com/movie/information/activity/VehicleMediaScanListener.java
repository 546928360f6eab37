/*
 * Serves as the completion listener for media scans started from the vehicle form; the scanned
 * path and its content Uri are ignored.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class VehicleMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final PublishNRVelhicleActivity activity;

    VehicleMediaScanListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // nothing to do once the scan has finished
    }
}
