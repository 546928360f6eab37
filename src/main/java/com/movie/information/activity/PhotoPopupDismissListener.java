/*
 * Dismisses pop and clears ll_popup's animation, the same two steps as PhotoPopupCancelListener.
 */
package com.movie.information.activity;

import android.view.View;

class PhotoPopupDismissListener implements View.OnClickListener {

    final MyPhotoListActivity activity;

    PhotoPopupDismissListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
