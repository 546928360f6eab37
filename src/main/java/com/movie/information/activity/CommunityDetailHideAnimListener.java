/*
 * Runs when topicImage's hide animation ends: the image becomes GONE and unusedScrollState is set
 * to 2, the hidden state that CommunityDetailSlideTouchListener checks.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class CommunityDetailHideAnimListener implements Animation.AnimationListener {
    final CommunityDetailActivity owner;

    CommunityDetailHideAnimListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.topicImage.setVisibility(View.GONE);
        owner.unusedScrollState = 2;
        // unusedRefreshFlag is set when the finger lifted while hiding was still running. The
        // appear animation therefore starts now, and unusedCounter 1 marks it as running.
        if (owner.unusedRefreshFlag) {
            owner.unusedRefreshFlag = false;
            owner.unusedCounter = 1;
            owner.topicImage.startAnimation(owner.appearAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
