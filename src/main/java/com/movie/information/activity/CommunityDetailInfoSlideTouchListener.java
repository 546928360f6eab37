/*
 * Hides topicImage while the user drags in CommunityDetailInfoActivity and shows it again after
 * the finger lifts. unusedRefreshFlag holds the image state (0 shown, 1 hiding, 2 hidden), and a
 * non-zero unusedScrollState means an appear animation is running; the anim listeners update both.
 * unusedLoadingFlag and unusedMoreFlag mark a drag in progress, so each lift is handled once.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class CommunityDetailInfoSlideTouchListener implements View.OnTouchListener {
    final CommunityDetailInfoActivity owner;

    CommunityDetailInfoSlideTouchListener(CommunityDetailInfoActivity communityDetailInfoActivity) {
        owner = communityDetailInfoActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!owner.unusedLoadingFlag) {
                    owner.unusedLoadingFlag = true;
                    owner.unusedMoreFlag = false;
                } else {
                    // Later moves in the same drag start hiding only from the idle shown state; an
                    // animation that is already running is left to finish.
                    if ((owner.unusedRefreshFlag != 0) || (owner.unusedScrollState != 0)) {
                        break;
                    }
                    owner.unusedRefreshFlag = 1;
                    owner.topicImage.startAnimation(owner.disappearAnimation);
                    break;
                }

                // On the first move of a drag, hiding starts from the idle state. A drag that
                // begins while the image is hiding or hidden instead cancels any reappear queued
                // by an earlier lift.
                if ((owner.unusedRefreshFlag == 0) && (owner.unusedScrollState == 0)) {
                    owner.unusedRefreshFlag = 1;
                    owner.topicImage.startAnimation(owner.disappearAnimation);

                } else if (((owner.unusedRefreshFlag == 1) || (owner.unusedRefreshFlag == 2)) && (owner.unusedScrollState == 0)) {
                    owner.unusedFlag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!owner.unusedMoreFlag) {
                    owner.unusedMoreFlag = true;
                    owner.unusedLoadingFlag = false;

                    // On lift, a hidden image reappears at once. If hiding is still running,
                    // unusedFlag is set instead: the state is 1, the hide ends at 2, and its
                    // listener then starts the appear animation.
                    if ((owner.unusedRefreshFlag == 2) && (owner.unusedScrollState == 0)) {
                        owner.unusedScrollState = 1;
                        owner.topicImage.startAnimation(owner.appearAnimation);

                    } else if ((owner.unusedRefreshFlag == 1) && (owner.unusedScrollState == 0)) {
                        owner.unusedFlag = true;
                    }
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view underneath still receives the
        // gesture.
        return false;
    }
}
