/*
 * Hides topicImage while the user drags in CommunityDetailActivity and brings it back after the
 * finger lifts. unusedScrollState holds the image state (0 shown, 1 hiding, 2 hidden), and
 * unusedCounter is 1 while an appear animation runs; the anim listeners update both.
 * unusedLoadingFlag and unusedMoreFlag mark a drag in progress, so each lift is handled once.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class CommunityDetailSlideTouchListener implements View.OnTouchListener {
    final CommunityDetailActivity owner;

    CommunityDetailSlideTouchListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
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
                    // animation that is already running is left alone.
                    if (owner.unusedScrollState != 0 || owner.unusedCounter != 0) {
                        break;
                    }
                    owner.unusedScrollState = 1;
                    owner.topicImage.startAnimation(owner.disappearAnimation);
                    break;
                }

                // First move of a drag: hide from the idle state, or, when the image is already
                // hiding or hidden, clear unusedRefreshFlag so that a reappear queued by an
                // earlier lift is dropped.
                if ((owner.unusedScrollState == 0) && (owner.unusedCounter == 0)) {
                    owner.unusedScrollState = 1;
                    owner.topicImage.startAnimation(owner.disappearAnimation);

                } else if (((owner.unusedScrollState == 1) || (owner.unusedScrollState == 2)) && (owner.unusedCounter == 0)) {
                    owner.unusedRefreshFlag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!owner.unusedMoreFlag) {
                    owner.unusedMoreFlag = true;
                    owner.unusedLoadingFlag = false;

                    // A lift when hidden shows the image at once. A lift while hiding sets
                    // unusedRefreshFlag, so the hide listener starts the appear animation once the
                    // state reaches 2.
                    if ((owner.unusedScrollState == 2) && (owner.unusedCounter == 0)) {
                        owner.unusedCounter = 1;
                        owner.topicImage.startAnimation(owner.appearAnimation);

                    } else if ((owner.unusedScrollState == 1) && (owner.unusedCounter == 0)) {
                        owner.unusedRefreshFlag = true;
                    }
                }
                break;
        }
        // Not consuming the event lets the view underneath keep scrolling.
        return false;
    }
}
