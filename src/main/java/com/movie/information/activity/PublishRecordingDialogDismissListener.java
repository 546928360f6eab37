/*
 * Handles a dialog button by dismissing that dialog only. The activity it holds is not used.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishRecordingDialogDismissListener implements DialogInterface.OnClickListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingDialogDismissListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
