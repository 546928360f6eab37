/*
 * Closes the confirm dialog, finishes the vehicle form, and hides the keyboard. finish() does not
 * destroy the activity at once, so mContext still serves the last call.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class VehicleExitClickListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleExitClickListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialog.closeDialog();
        activity.finish();
        Utils.hideInput(activity.mContext);
    }
}
