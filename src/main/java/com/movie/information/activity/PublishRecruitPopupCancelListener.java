/*
 * Closes the recruit screen's image popup without choosing an option, clearing any animation on
 * the popup layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitPopupCancelListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitPopupCancelListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();

    }

}
