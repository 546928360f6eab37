/*
 * When the animation it listens to ends, noticeButton is removed from layout and pendingCount
 * moves to 2.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ProductionListHideAnimationListener implements Animation.AnimationListener {
    final ResourcePostProductionListActivity activity;

    ProductionListHideAnimationListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.noticeButton.setVisibility(View.GONE);
        // pendingCount 2 is the state in which ProductionListTouchListener starts slideInAnim on
        // the next ACTION_UP.
        activity.pendingCount = 2;
        // isRefreshing set by a release during the animation means slide-in starts here instead;
        // retryCount 1 stops the touch listener from starting it a second time.
        if (activity.isRefreshing) {
            activity.isRefreshing = false;
            activity.retryCount = 1;
            activity.noticeButton.startAnimation(activity.slideInAnim);
        }
    }
}
