/*
 * When the floating favourable button's hide animation ends, the button is removed from layout and
 * pendingCount becomes 2, marking it hidden.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 隐藏按钮的Animation动画监听
 */
class FavourableListHideAnimListener implements Animation.AnimationListener {
	final ResourceFavourableListActivity activity;

	FavourableListHideAnimListener(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.favourableImage.setVisibility(View.GONE);
		activity.pendingCount = 2;
		// The touch listener sets refreshing when a finger lifts mid-hide. In that case the show
		// animation starts at once, with savedPosition 1 marking it in progress.
		if(activity.refreshing)
		{
			activity.refreshing = false;
			activity.savedPosition = 1;
			activity.favourableImage.startAnimation(activity.showAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

}
