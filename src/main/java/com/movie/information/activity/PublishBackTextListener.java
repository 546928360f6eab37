/*
 * Sends the head bar's left text tap on the studio publishing screen to the activity's backDialog,
 * the same method the left button listener calls.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PublishBackTextListener implements LeftTextViewClickListener {
    final PublishNRStudioActivity activity;

    PublishBackTextListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView v) {
        this.activity.backDialog();
    }
}
