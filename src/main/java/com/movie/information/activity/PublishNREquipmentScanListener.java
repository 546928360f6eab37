/*
 * Media scan completion callback with an empty body, so a finished scan changes nothing in the
 * activity.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class PublishNREquipmentScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentScanListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
