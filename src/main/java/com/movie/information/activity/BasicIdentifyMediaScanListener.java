/*
 * Scan-completion listener tied to BasicIdentifyActivity; it holds the activity reference and does
 * nothing when a scan finishes.
 */
package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class BasicIdentifyMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  final BasicIdentifyActivity activity;

  BasicIdentifyMediaScanListener(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
