/*
 * Sends the head bar's left button to the activity's backDialog, so leaving goes through that
 * method instead of finishing at once.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishProptHeadBackListener implements HeadBar.LeftButtonClickListener {
    final PublishNRProptActivity activity;

    PublishProptHeadBackListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button b) {
        activity.backDialog();
    }
}
