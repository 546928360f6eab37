/*
 * Dialog button handler that dismisses the dialog it was pressed in; the stored activity is never
 * used in the click.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishNREquipmentDismissListener implements DialogInterface.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentDismissListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
