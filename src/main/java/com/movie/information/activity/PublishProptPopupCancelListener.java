/*
 * Cancels the picture popup by dismissing pop and clearing any animation left on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;

class PublishProptPopupCancelListener implements View.OnClickListener {
    final PublishNRProptActivity activity;

    PublishProptPopupCancelListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}
