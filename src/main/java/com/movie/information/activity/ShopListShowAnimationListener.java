/*
 * Keeps the shop list's topic image visible throughout its show animation.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ShopListShowAnimationListener implements Animation.AnimationListener {

    final ResourceVedioShopListActivity activity;

    ShopListShowAnimationListener(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        activity.topicImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
        activity.topicImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        activity.topicImage.setVisibility(View.VISIBLE);
        // Setting both offsets to zero marks the image as fully shown and idle. In that state the
        // next drag in ShopListTouchListener starts the hide animation again.
        activity.lastOffset = 0;
        activity.scrollOffset = 0;
    }
}
