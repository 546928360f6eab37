/*
 * Keeps the activity's notice image visible when the animation it listens to starts, repeats or
 * ends. At the end it resets scrollState and scrollDelta to 0, which is the state the touch
 * listener needs before it can hide the image again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {

	final ResourceMediaListActivity activity;

	ShowAnimationListener(ResourceMediaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
		activity.scrollDelta = 0;
		activity.scrollState = 0;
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
