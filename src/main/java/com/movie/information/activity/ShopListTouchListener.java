/*
 * Runs a small state machine over fields it shares with the activity and the two animation
 * listeners. scrollOffset is 0 when the image is shown, 1 while it hides and 2 once it is hidden.
 * lastOffset is 1 while a show animation is pending or running.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

// Hides the topic image while the list is dragged and brings it back on release.
class ShopListTouchListener implements View.OnTouchListener {

    final ResourceVedioShopListActivity activity;

    ShopListTouchListener(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // isScrolling and isAnimating flip once per gesture, so only the first move after
                // a release, and the first release after a move, change the state.
                if (!activity.isScrolling) {
                    activity.isScrolling = true;
                    activity.isAnimating = false;
                    if (activity.scrollOffset == 0 && activity.lastOffset == 0) {
                        activity.scrollOffset = 1;
                        activity.topicImage.startAnimation(activity.disappearAnimation);
                    } else if ((activity.scrollOffset == 1 || activity.scrollOffset == 2) && activity.lastOffset == 0) {
                        activity.isTopicVisible = false;
                    }
                } else {
                    if (activity.scrollOffset == 0 && activity.lastOffset == 0) {
                        activity.scrollOffset = 1;
                        activity.topicImage.startAnimation(activity.disappearAnimation);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!activity.isAnimating) {
                    activity.isAnimating = true;
                    activity.isScrolling = false;
                    if (activity.scrollOffset == 2 && activity.lastOffset == 0) {
                        activity.lastOffset = 1;
                        activity.topicImage.startAnimation(activity.appearAnimation);
                    } else if (activity.scrollOffset == 1 && activity.lastOffset == 0) {
                        activity.isTopicVisible = true;
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event to the list, so it still scrolls.
        return false;
    }
}
