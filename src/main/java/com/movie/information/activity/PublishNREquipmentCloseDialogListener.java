/*
 * Click handler that only calls closeDialog on the activity's custom dialog, leaving the activity
 * itself open.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNREquipmentCloseDialogListener implements View.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentCloseDialogListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.mDialog.closeDialog();
    }
}
