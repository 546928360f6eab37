/*
 * Keeps topicImage visible while its appear animation starts, repeats and ends. At the end,
 * unusedCounter and unusedScrollState return to 0, the idle shown state from which
 * CommunityDetailSlideTouchListener may start hiding again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class CommunityDetailShowAnimListener implements Animation.AnimationListener {
    final CommunityDetailActivity owner;

    CommunityDetailShowAnimListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.topicImage.setVisibility(View.VISIBLE);
        owner.unusedCounter = 0;
        owner.unusedScrollState = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        owner.topicImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.topicImage.setVisibility(View.VISIBLE);
    }
}
