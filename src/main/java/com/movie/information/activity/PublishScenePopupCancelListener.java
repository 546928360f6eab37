/*
 * Closes the scene screen's image popup without choosing an option and clears the animation on the
 * popup layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishScenePopupCancelListener implements View.OnClickListener {

    final PublishNRSceneActivity activity;

    PublishScenePopupCancelListener(PublishNRSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }

}
