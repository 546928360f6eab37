/*
 * When the view it is attached to is clicked, calls closeDialog on the activity's custom dialog,
 * mDialog.
 */
package com.movie.information.activity;

import android.view.View;

class StudioCloseDialogClickListener implements View.OnClickListener {
    final PublishNRStudioActivity activity;

    StudioCloseDialogClickListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mDialog.closeDialog();
    }
}
