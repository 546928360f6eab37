/*
 * Take-photo popup button: calls the activity's photo(), then dismisses pop and clears ll_popup's
 * animation.
 */
package com.movie.information.activity;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {

    final MyPhotoListActivity activity;

    TakePhotoClickListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
