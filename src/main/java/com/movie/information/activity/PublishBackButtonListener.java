/*
 * Sends the head bar's left button on the studio publishing screen to the activity's backDialog.
 * The left text link does the same, so both back controls behave alike.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PublishBackButtonListener implements LeftButtonClickListener {
    final PublishNRStudioActivity activity;

    PublishBackButtonListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onLeftButtonClicked(Button b) {
        this.activity.backDialog();
    }
}
