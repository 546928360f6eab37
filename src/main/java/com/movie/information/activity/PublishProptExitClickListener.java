/*
 * Confirms leaving the form by closing mDialog, finishing the activity and hiding the soft
 * keyboard through the activity's stored context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishProptExitClickListener implements View.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptExitClickListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mDialog.closeDialog();
        activity.finish();
        Utils.hideInput(activity.mContext);
    }
}
