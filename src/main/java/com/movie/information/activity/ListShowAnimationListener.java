/*
 * Handles the notice image's show animation. The image is kept visible on start, repeat and end.
 * The end resets scrollCount and scrollOffset to 0, the idle state in which ListTouchListener's
 * next drag starts hiding it again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ListShowAnimationListener implements Animation.AnimationListener {

	final ResourceClothingListActivity activity;

	ListShowAnimationListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
		activity.scrollCount = 0;
		activity.scrollOffset = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.noticeImage.setVisibility(View.VISIBLE);

	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.noticeImage.setVisibility(View.VISIBLE);

	}
}
