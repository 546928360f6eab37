/*
 * Starts sharing from the detail screen's right head bar button by copying shareLink into shareUrl
 * and then calling the activity's share method.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PostProductionDetailRightButtonListener implements HeadBar.RightButtonClickListener {
    final ResourcePostProductionDetailActivity activity;

    PostProductionDetailRightButtonListener(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button btn) {
        // Assigned before share() is called so the field already holds the link when sharing
        // begins.
        activity.shareUrl = activity.shareLink;
        activity.share(false, null, false);
    }
}
