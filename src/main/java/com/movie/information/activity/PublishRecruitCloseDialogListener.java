/*
 * Closes the dialog held by the recruit screen's dialog factory and leaves the screen open, unlike
 * PublishRecruitCloseListener.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitCloseDialogListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitCloseDialogListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();

    }

}
