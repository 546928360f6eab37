/*
 * Same as the cancel listener: dismisses the recruit screen's popup window and clears any
 * animation on its layout, for another view.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitPopupDismissListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitPopupDismissListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }

}
