package com.movie.information.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan callback of a camera photo taken in the temporary chat; nothing to do when done.
 */
class ChatTemporaryMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  final ChatTemporaryActivity activity;

  ChatTemporaryMediaScanListener(ChatTemporaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
  }
}
