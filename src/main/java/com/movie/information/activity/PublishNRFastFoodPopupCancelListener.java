/*
 * Cancel handler for the fast food photo popup. It dismisses the popup and clears its layout
 * animation, leaving the picture data untouched.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRFastFoodPopupCancelListener implements View.OnClickListener {

    final PublishNRFastFoodActivity activity;

    PublishNRFastFoodPopupCancelListener(final PublishNRFastFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
