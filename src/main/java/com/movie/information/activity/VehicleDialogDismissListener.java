/*
 * Dismisses the dialog it is attached to, whichever button index arrives in which.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class VehicleDialogDismissListener implements DialogInterface.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleDialogDismissListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
