/*
 * Hides the activity's popup and stops any animation on ll_popup when the cancel view is clicked.
 */
package com.movie.information.activity;

import android.view.View;

class PostProductPopupCancelListener implements View.OnClickListener {
    final PublishNRPostProductActivity activity;

    PostProductPopupCancelListener(PublishNRPostProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
