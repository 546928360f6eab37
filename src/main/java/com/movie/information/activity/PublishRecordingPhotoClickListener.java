/*
 * Runs the activity's photo step from the popup, then dismisses the popup and clears the animation
 * on its layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecordingPhotoClickListener implements View.OnClickListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingPhotoClickListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
