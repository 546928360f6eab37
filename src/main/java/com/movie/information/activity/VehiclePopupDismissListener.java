/*
 * Dismisses the vehicle form's photo popup and clears the ll_popup animation, with the same two
 * steps as the cancel listener.
 */
package com.movie.information.activity;

import android.view.View;

class VehiclePopupDismissListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehiclePopupDismissListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
