/*
 * Drives the studio list's footer notice button from touches: moving a finger hides it, and
 * lifting the finger brings it back. It shares its state fields with the activity and the two
 * footer animation listeners, which complete each change.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class StudioListTouchListener implements View.OnTouchListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListTouchListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    // footerState: 0 shown, 1 hiding, 2 hidden; animState: 0 idle, 1 coming back
    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        int action = paramMotionEvent.getAction();
        switch (action) {
        case MotionEvent.ACTION_UP:
            // upDirection is set on the first lift after a move, so repeated lifts without a move
            // do nothing.
            if (!activity.upDirection) {
                activity.upDirection = true;
                activity.downDirection = false;
                if (activity.footerState == 2
                        && activity.animState == 0) {
                    activity.animState = 1;
                    activity.noticeButton.startAnimation(activity.showAnimation);
                } else if (activity.footerState == 1
                        && activity.animState == 0) {
                    // If the button is mid-hide, the show is deferred, and the hide listener
                    // starts it when the hide ends.
                    activity.pendingShow = true;
                }
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (!activity.downDirection) {
                activity.downDirection = true;
                activity.upDirection = false;
                if (activity.footerState == 0
                        && activity.animState == 0) {
                    activity.footerState = 1;
                    activity.noticeButton.startAnimation(activity.hideAnimation);
                } else if ((activity.footerState == 1 || activity.footerState == 2)
                        && activity.animState == 0) {
                    // A new move cancels a show that was waiting for the hide to end.
                    activity.pendingShow = false;
                }
            } else {
                // Continued moves retry the hide, for example when the first move came while the
                // show animation was still running.
                if (activity.footerState == 0
                        && activity.animState == 0) {
                    activity.footerState = 1;
                    activity.noticeButton.startAnimation(activity.hideAnimation);
                }
            }
            break;
        default:
            break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls.
        return false;
    }
}
