/*
 * Click listener that closes whatever dialog the business card activity's dialogFactory currently
 * holds.
 */
package com.movie.information.activity;

import android.view.View;

class BusinessCardCloseDialogListener implements View.OnClickListener {

    final BusinessCardActivity activity;

    BusinessCardCloseDialogListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
    }

}
