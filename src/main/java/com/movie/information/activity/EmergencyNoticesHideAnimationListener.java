/*
 * Finishes the hide animation of the notice image: it hides the view and marks scrollState as
 * hidden (2). If the finger lifted while hiding was still running (hidePending), it clears that
 * flag and starts the show animation at once. It also sets animState to 1, so the touch listener
 * starts no second animation.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class EmergencyNoticesHideAnimationListener implements Animation.AnimationListener {
    final EmergencyNoticesFragment owner;

    EmergencyNoticesHideAnimationListener(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.noticeImage.setVisibility(View.GONE);
        owner.scrollState = 2;
        if (owner.hidePending) {
            owner.hidePending = false;
            owner.animState = 1;
            owner.noticeImage.startAnimation(owner.showAnimation);
        }
    }
}
