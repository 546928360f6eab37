package com.movie.information.activity;

import android.view.View;

/**
 * Camera choice of the photo popup: starts the capture, then hides the popup and stops its
 * animation.
 */
class PublishNREquipmentPhotoListener implements View.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentPhotoListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
