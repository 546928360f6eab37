/*
 * Routes the head bar's left button to the vehicle form's backDialog instead of finishing
 * directly, matching the left text listener.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class VehicleLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleLeftButtonListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        activity.backDialog();
    }
}
