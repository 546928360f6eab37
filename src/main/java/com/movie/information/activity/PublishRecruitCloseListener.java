/*
 * Closes the factory dialog and then finishes the recruit screen, discarding what was entered.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitCloseListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitCloseListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
        // Dismissing first keeps the dialog window from staying attached to a finished activity.
        activity.finish();
    }

}
