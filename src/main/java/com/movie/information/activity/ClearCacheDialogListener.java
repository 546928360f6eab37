/*
 * Handles clicks on the cache-cleared dialog's button by closing that dialog through the settings
 * activity's dialog factory, which it reaches via the task.
 */
package com.movie.information.activity;

import android.view.View;

class ClearCacheDialogListener implements View.OnClickListener {
    final ClearCacheTask task;

    ClearCacheDialogListener(ClearCacheTask clearCacheTask) {
        this.task = clearCacheTask;
    }

    @Override
    public void onClick(View v) {
        this.task.activity.dialogFactory.closeDialog();
    }
}
