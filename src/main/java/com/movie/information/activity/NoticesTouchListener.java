/*
 * Watches drags on the notices list to slide the notice image out and back. The first ACTION_MOVE
 * of a gesture starts the hide animation if the image is fully shown and nothing is animating.
 * ACTION_UP starts the show animation if the image is already hidden. If hiding is still in
 * progress, it sets hidePending instead, so EmergencyNoticesHideAnimationListener shows the image
 * when hiding ends.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class NoticesTouchListener implements View.OnTouchListener {
    final EmergencyNoticesFragment owner;

    NoticesTouchListener(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE: {
                if (!owner.isPulling) {
                    owner.isPulling = true;
                    owner.isReleased = false;
                    if (owner.scrollState == 0 && owner.animState == 0) {
                        owner.scrollState = 1;
                        owner.noticeImage.startAnimation(owner.hideAnimation);
                    } else if ((owner.scrollState == 1 || owner.scrollState == 2) && owner.animState == 0) {
                        // A new drag while the image is hiding or hidden cancels a show that the
                        // previous release had queued.
                        owner.hidePending = false;
                    }
                } else {
                    if (owner.scrollState == 0 && owner.animState == 0) {
                        owner.scrollState = 1;
                        owner.noticeImage.startAnimation(owner.hideAnimation);
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                if (!owner.isReleased) {
                    owner.isReleased = true;
                    owner.isPulling = false;
                    if (owner.scrollState == 2 && owner.animState == 0) {
                        owner.animState = 1;
                        owner.noticeImage.startAnimation(owner.showAnimation);
                    } else if (owner.scrollState == 1 && owner.animState == 0) {
                        owner.hidePending = true;
                    }
                }
            }
            break;
        }

        // Returning false leaves the event to the list, so scrolling works as usual.
        return false;
    }
}
