/*
 * Cancels the vehicle form's photo popup by dismissing it and clearing any animation still running
 * on its ll_popup layout.
 */
package com.movie.information.activity;

import android.view.View;

class VehiclePopupCancelListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehiclePopupCancelListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
