/*
 * Closes the hosting WebViewActivity when the back icon it listens on is tapped.
 */
package com.movie.information.activity;

import android.view.View;

class BackIconClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    BackIconClickListener(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
