/*
 * Closes the activity's mDialog when its view is clicked, leaving the activity itself open.
 */
package com.movie.information.activity;

import android.view.View;

class PublishProptDialogCloseListener implements View.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptDialogCloseListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialog.closeDialog();
    }
}
