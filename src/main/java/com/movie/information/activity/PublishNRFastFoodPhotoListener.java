/*
 * Handles the camera choice in the popup by calling the activity's photo method first, then
 * dismissing the popup and clearing its animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRFastFoodPhotoListener implements View.OnClickListener {

    final PublishNRFastFoodActivity activity;

    PublishNRFastFoodPhotoListener(final PublishNRFastFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();

    }
}
