/*
 * Closes the activity's mDialog when its view is clicked; the activity itself stays open.
 */
package com.movie.information.activity;

import android.view.View;

class PublishRecordingDialogCloseListener implements View.OnClickListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingDialogCloseListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialog.closeDialog();
    }
}
