/*
 * Starts the vehicle form's photo capture through photo(), then dismisses the popup and clears its
 * layout's animation, as the cancel listener does.
 */
package com.movie.information.activity;

import android.view.View;

class VehiclePhotoClickListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehiclePhotoClickListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }


}
