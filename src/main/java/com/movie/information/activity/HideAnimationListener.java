/*
 * Reacts to the end of the animation it is attached to by hiding the activity's notice image and
 * recording scroll state 2.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

	final ResourceMediaListActivity activity;

	HideAnimationListener(ResourceMediaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.GONE);
		activity.scrollState = 2;

		// The touch listener raises this flag when the finger lifts before the hide finishes, so
		// the appear animation is replayed, with scrollDelta 1 marking it as running.
		if (activity.isRefreshing) {
			activity.isRefreshing = false;
			activity.scrollDelta = 1;
			activity.noticeImage.startAnimation(activity.appearAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
