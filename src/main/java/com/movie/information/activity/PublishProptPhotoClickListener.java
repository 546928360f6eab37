/*
 * Starts the activity's photo step from the popup, then hides the popup and clears its layout
 * animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishProptPhotoClickListener implements View.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptPhotoClickListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
