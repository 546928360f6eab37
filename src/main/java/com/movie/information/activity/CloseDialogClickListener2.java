package com.movie.information.activity;

import android.view.View;

/**
 * Closes mDialog through its own closeDialog rather than dismissing a view.
 */
class CloseDialogClickListener2 implements View.OnClickListener {
    final PublishNRStudioActivity activity;

    CloseDialogClickListener2(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mDialog.closeDialog();
    }
}
