/*
 * Keeps noticeButton visible for the whole animation it listens to and, when it ends, sets
 * retryCount and pendingCount to 0.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ProductionListShowAnimationListener implements Animation.AnimationListener {
    final ResourcePostProductionListActivity activity;

    ProductionListShowAnimationListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.noticeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.noticeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.noticeButton.setVisibility(View.VISIBLE);
        activity.retryCount = 0;
        // Both counters at 0 is the state in which ProductionListTouchListener starts slideOutAnim
        // on the next move, so the cycle can repeat.
        activity.pendingCount = 0;
    }
}
