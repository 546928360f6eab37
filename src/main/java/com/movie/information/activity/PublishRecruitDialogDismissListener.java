/*
 * Dismisses the clicked dialog and touches no activity state, even though it keeps a reference to
 * the recruit screen.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishRecruitDialogDismissListener implements DialogInterface.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitDialogDismissListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

}
