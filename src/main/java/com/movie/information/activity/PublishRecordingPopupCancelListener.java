/*
 * Cancels the picture popup by dismissing pop and clearing whatever animation is still running on
 * ll_popup.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecordingPopupCancelListener implements View.OnClickListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingPopupCancelListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
