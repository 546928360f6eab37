/*
 * Ends the footer notice button's show animation by keeping the button visible and resetting
 * animState and footerState to 0. This lets StudioListTouchListener start a new hide on the next
 * scroll move.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class StudioListFooterShowAnimationListener implements Animation.AnimationListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListFooterShowAnimationListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.noticeButton.setVisibility(View.VISIBLE);
        activity.animState = 0;
        activity.footerState = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.noticeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Visibility is forced on at start because the hide animation left the button GONE.
        activity.noticeButton.setVisibility(View.VISIBLE);
    }
}
