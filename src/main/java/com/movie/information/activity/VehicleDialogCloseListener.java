/*
 * Closes the vehicle form's mDialog but leaves the screen open, unlike the exit listener, which
 * also finishes the activity.
 */
package com.movie.information.activity;

import android.view.View;

class VehicleDialogCloseListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleDialogCloseListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialog.closeDialog();
    }
}
