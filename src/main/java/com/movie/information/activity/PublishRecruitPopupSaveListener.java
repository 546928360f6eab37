/*
 * Starts the camera from the recruit screen's image popup by calling openCamera, then dismisses
 * the popup and clears its layout animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecruitPopupSaveListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitPopupSaveListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.openCamera();
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }

}
