package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener6 implements MediaScannerConnection.OnScanCompletedListener {

    final MyPhotoListActivity activity;

    MediaScanListener6(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens on scan completion; path and uri are ignored.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
