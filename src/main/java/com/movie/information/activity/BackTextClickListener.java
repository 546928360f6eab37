/*
 * Closes the hosting WebViewActivity when the back text view it listens on is tapped.
 */
package com.movie.information.activity;

import android.view.View;

class BackTextClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    BackTextClickListener(WebViewActivity webviewactivity) {
        activity = webviewactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
