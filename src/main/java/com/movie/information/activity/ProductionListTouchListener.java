/*
 * Runs a small state machine on the list's touch events that slides noticeButton out while the
 * user drags and back in after release. pendingCount becomes 1 here when slideOutAnim starts and
 * is set to 2 by the hide listener. retryCount becomes 1 when slideInAnim starts and is reset by
 * the show listener. isLoadingMore and firstLoad record whether the current gesture has moved.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class ProductionListTouchListener implements View.OnTouchListener {

    final ResourcePostProductionListActivity activity;

    ProductionListTouchListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // First move of a gesture: it is marked as moving, and firstLoad is cleared so
                // that ACTION_UP will act.
                if (!activity.isLoadingMore) {
                    activity.isLoadingMore = true;
                    activity.firstLoad = false;
                    if (activity.pendingCount == 0 && activity.retryCount == 0) {
                        activity.pendingCount = 1;
                        activity.noticeButton.startAnimation(activity.slideOutAnim);
                    } else if ((activity.pendingCount == 1 || activity.pendingCount == 2)
                            && activity.retryCount == 0) {
                        // Slide-out is running or already done; clearing isRefreshing keeps the
                        // hide listener from starting slide-in by itself.
                        activity.isRefreshing = false;
                    }
                } else if (activity.pendingCount == 0 && activity.retryCount == 0) {
                    activity.pendingCount = 1;
                    activity.noticeButton.startAnimation(activity.slideOutAnim);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release without any earlier move finds firstLoad true and changes nothing.
                if (!activity.firstLoad) {
                    activity.firstLoad = true;
                    activity.isLoadingMore = false;
                    // Slide-out already finished, so slide-in starts at once.
                    if (activity.pendingCount == 2 && activity.retryCount == 0) {
                        activity.retryCount = 1;
                        activity.noticeButton.startAnimation(activity.slideInAnim);
                    } else if (activity.pendingCount == 1 && activity.retryCount == 0) {
                        // Slide-out is still running, so this flag asks the hide listener to start
                        // slide-in when it ends.
                        activity.isRefreshing = true;
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls normally.
        return false;
    }
}
