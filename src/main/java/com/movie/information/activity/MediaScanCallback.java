/*
 * Receives MediaScannerConnection scan-completion callbacks for TabHost5Activity and gets the
 * scanned path and URI, but acts on neither.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    final TabHost5Activity activity;

    MediaScanCallback(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    public void onScanCompleted(String s, Uri uri) {
    }
}
