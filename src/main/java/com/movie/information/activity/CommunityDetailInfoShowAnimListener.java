/*
 * Keeps topicImage visible through its appear animation. When the animation ends,
 * unusedScrollState and unusedRefreshFlag are reset to 0, the idle shown state from which
 * CommunityDetailInfoSlideTouchListener may start hiding the image again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class CommunityDetailInfoShowAnimListener implements Animation.AnimationListener {
    final CommunityDetailInfoActivity owner;

    CommunityDetailInfoShowAnimListener(CommunityDetailInfoActivity communityDetailInfoActivity) {
        owner = communityDetailInfoActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.topicImage.setVisibility(View.VISIBLE);
        owner.unusedScrollState = 0;
        owner.unusedRefreshFlag = 0;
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
