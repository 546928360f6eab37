/*
 * Receives media-scanner completion for MyPhotoListActivity; onScanCompleted has an empty body, so
 * a finished scan triggers nothing here.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MyPhotoListMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final MyPhotoListActivity activity;

    MyPhotoListMediaScanListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
