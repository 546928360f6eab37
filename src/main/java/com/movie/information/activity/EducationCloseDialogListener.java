/*
 * Click handler that closes the dialog held by the activity's dialogFactory without deleting
 * anything.
 */
package com.movie.information.activity;

import android.view.View;

class EducationCloseDialogListener implements View.OnClickListener {

    final EducationgActivity activity;

    EducationCloseDialogListener(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogFactory.closeDialog();
    }
}
