/*
 * Handles the head bar's right button on the action detail screen. It copies the activity's
 * shareUrl into its shareLink, then calls share with false, null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ActionDetailRightButtonListener implements RightButtonClickListener {

    final ActionDetailActivity activity;

    ActionDetailRightButtonListener(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightBtn) {
        activity.shareLink = activity.shareUrl;
        activity.share(false, null, false);
    }

}
