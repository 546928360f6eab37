/*
 * Keeps the notice image visible throughout the show animation. When the animation ends, it resets
 * animState and scrollState to 0, which lets NoticesTouchListener start the hide animation again
 * on the next drag.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class EmergencyNoticesShowAnimationListener implements Animation.AnimationListener {
    final EmergencyNoticesFragment owner;

    EmergencyNoticesShowAnimationListener(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.noticeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        owner.noticeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.noticeImage.setVisibility(View.VISIBLE);
        owner.animState = 0;
        owner.scrollState = 0;
    }
}
