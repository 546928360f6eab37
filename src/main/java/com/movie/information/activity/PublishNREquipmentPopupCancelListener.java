/*
 * Cancel handler for the photo popup. It dismisses the popup and clears any animation left on its
 * layout without choosing a picture.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNREquipmentPopupCancelListener implements View.OnClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentPopupCancelListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
