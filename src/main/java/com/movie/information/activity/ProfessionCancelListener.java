/*
 * Cancel button of the profession page's dialog; closes it through the activity's dialogFactory
 * and sends no request.
 */
package com.movie.information.activity;

import android.view.View;

class ProfessionCancelListener implements View.OnClickListener {

    final MyProfessionalListActivity activity;

    ProfessionCancelListener(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
    }
}
