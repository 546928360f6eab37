/*
 * Answers a dialog button by dismissing that dialog and nothing more; the activity it holds is
 * never touched.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishProptDialogDismissListener implements DialogInterface.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptDialogDismissListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
