/*
 * Opens the hosting WebViewActivity's share dialog on tap, always with the same fixed arguments.
 */
package com.movie.information.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    ShareClickListener(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    public void onClick(View view) {
        activity.showShareDialog(false, null, false);
    }
}
