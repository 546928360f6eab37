/*
 * Cancel handler for the popup window: dismisses pop and clears any animation left on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;

class PhotoPopupCancelListener implements View.OnClickListener {

    final MyPhotoListActivity activity;

    PhotoPopupCancelListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
