/*
 * Handles the cancel button of the studio screen's popup by dismissing the popup window and
 * clearing any animation still set on its inner layout, ll_popup.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRStudioPopupCancelClickListener implements View.OnClickListener {
    final PublishNRStudioActivity activity;

    PublishNRStudioPopupCancelClickListener(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.pop.dismiss();
        this.activity.ll_popup.clearAnimation();
    }
}
