/*
 * Confirms leaving the fast food form. It closes the custom dialog, finishes the activity, then
 * hides the soft keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishNRFastFoodBackListener implements View.OnClickListener {

    final PublishNRFastFoodActivity activity;

    PublishNRFastFoodBackListener(final PublishNRFastFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.mDialog.closeDialog();
        activity.finish();
        Utils.hideInput(activity.mContext);
    }
}
