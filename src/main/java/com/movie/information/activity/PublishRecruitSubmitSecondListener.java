/*
 * Identical to PublishRecruitSubmitListener: any click calls the recruit screen's
 * showDiscardDialog, so a second view can raise the same prompt.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitSubmitSecondListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitSubmitSecondListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDiscardDialog();

    }

}
