/*
 * Keeps the floating favourable button visible throughout its show animation. When it ends,
 * pendingCount and savedPosition are reset to 0, the resting state from which the touch listener
 * may hide the button again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 显示按钮的Animation动画监听
 */
class FavourableListShowAnimListener implements Animation.AnimationListener {
	final ResourceFavourableListActivity activity;

	FavourableListShowAnimListener(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.favourableImage.setVisibility(View.VISIBLE);
		activity.savedPosition = 0;
		activity.pendingCount = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.favourableImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.favourableImage.setVisibility(View.VISIBLE);
	}

}
