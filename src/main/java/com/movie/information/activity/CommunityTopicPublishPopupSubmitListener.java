/*
 * Popup click handler that calls the activity's openCamera, then dismisses popupWindow and clears
 * the animation on popupLayout, so the popup is gone once the camera is requested.
 */
package com.movie.information.activity;

import android.view.View;

class CommunityTopicPublishPopupSubmitListener implements View.OnClickListener {
    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishPopupSubmitListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}
