package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener4 implements MediaScannerConnection.OnScanCompletedListener {
  final BasicIdentifyActivity activity;

  MediaScanListener4(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
