/*
 * Routes taps on the head bar's left text view to backDialog, so the text and the button behave
 * the same on the vehicle form.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class VehicleLeftTextListener implements HeadBar.LeftTextViewClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleLeftTextListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.backDialog();
    }
}
