/*
 * Closes the profession page's dialog through dialogFactory, exactly as ProfessionCancelListener
 * does.
 */
package com.movie.information.activity;

import android.view.View;

class ProfessionDialogCloseListener implements View.OnClickListener {

    final MyProfessionalListActivity activity;

    ProfessionDialogCloseListener(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
    }
}
