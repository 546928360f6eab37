/*
 * Left-text-view handler for the downloaded-files screen; a tap finishes DownLoadOkActivity, the
 * same result as the back button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class DownLoadOkBackTextListener implements HeadBar.LeftTextViewClickListener {

    final DownLoadOkActivity activity;

    DownLoadOkBackTextListener(DownLoadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }

}
