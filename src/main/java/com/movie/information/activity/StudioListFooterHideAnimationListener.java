/*
 * Ends the footer notice button's hide animation: the button is set GONE and footerState becomes 2
 * (hidden). A show that was requested while hiding then starts at once.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class StudioListFooterHideAnimationListener implements Animation.AnimationListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListFooterHideAnimationListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.noticeButton.setVisibility(View.GONE);
        activity.footerState = 2;

        // a finger lift during hiding asked for the button to come back
        if (activity.pendingShow) {
            // The flag is cleared before the animation starts, so each request triggers only one
            // show.
            activity.pendingShow = false;
            activity.animState = 1;
            activity.noticeButton.startAnimation(activity.showAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
