/*
 * When topicImage's hide animation ends, the image becomes GONE and unusedRefreshFlag is set to 2,
 * the hidden state that CommunityDetailInfoSlideTouchListener checks.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class CommunityDetailInfoHideAnimListener implements Animation.AnimationListener {
    final CommunityDetailInfoActivity owner;

    CommunityDetailInfoHideAnimListener(CommunityDetailInfoActivity communityDetailInfoActivity) {
        owner = communityDetailInfoActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.topicImage.setVisibility(View.GONE);
        owner.unusedRefreshFlag = 2;
        // unusedFlag means the finger lifted while hiding was still running. The appear animation
        // therefore starts now, and unusedScrollState 1 marks it as running.
        if (owner.unusedFlag) {
            owner.unusedFlag = false;
            owner.unusedScrollState = 1;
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
