/*
 * Dismisses the dialog whose button was pressed and does nothing else, whichever button it is and
 * whatever state the activity is in.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class StudioDismissDialogListener implements DialogInterface.OnClickListener {
    final PublishNRStudioActivity activity;

    StudioDismissDialogListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
