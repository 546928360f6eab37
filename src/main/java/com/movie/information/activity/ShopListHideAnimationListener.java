/*
 * Reacts to the end of the topic image's hide animation on the shop list.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ShopListHideAnimationListener implements Animation.AnimationListener {

    final ResourceVedioShopListActivity activity;

    ShopListHideAnimationListener(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        activity.topicImage.setVisibility(View.GONE);
        // Value 2 marks the image as fully hidden. If a release came during the animation
        // (isTopicVisible), the show animation starts now, and lastOffset 1 keeps
        // ShopListTouchListener from starting it again.
        activity.scrollOffset = 2;
        if (activity.isTopicVisible) {
            activity.isTopicVisible = false;
            activity.lastOffset = 1;
            activity.topicImage.startAnimation(activity.appearAnimation);
        }
    }
}
