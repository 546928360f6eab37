/*
 * Tracks the show animation of ViewPagerActivity's controls. The static flag is cleared as soon as
 * the animation starts; once it ends, the controls become visible and the next automatic hide is
 * scheduled.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowControlsAnimationListener implements android.view.animation.Animation.AnimationListener {
	final ViewPagerActivity activity;

	ShowControlsAnimationListener(ViewPagerActivity viewpageractivity) {
		activity = viewpageractivity;
	}

	public void onAnimationEnd(Animation animation) {
		activity.controlsView.setVisibility(View.VISIBLE);
		activity.scheduleHideControls();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		ViewPagerActivity.controlsHidden = false;
	}
}
