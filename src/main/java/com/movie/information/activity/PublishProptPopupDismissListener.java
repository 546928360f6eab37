/*
 * Dismisses pop and clears any animation on ll_popup on click. These are the same two steps the
 * cancel listener runs.
 */
package com.movie.information.activity;

import android.view.View;

class PublishProptPopupDismissListener implements View.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptPopupDismissListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
