/*
 * Dismisses the photo popup and clears its layout's animation; its body matches the cancel
 * listener, so either one closes the popup.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNREquipmentPopupHideListener implements View.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentPopupHideListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
