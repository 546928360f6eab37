/*
 * Sends a click straight to the recruit screen's showDiscardDialog;
 * PublishRecruitSubmitSecondListener does the same for another view.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitSubmitListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitSubmitListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDiscardDialog();
    }

}
