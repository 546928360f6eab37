/*
 * Tracks the hide animation of ViewPagerActivity's controls. The shared static flag is set as soon
 * as the animation starts, and the view becomes invisible only once it ends.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class HideControlsAnimationListener implements android.view.animation.Animation.AnimationListener {
	final ViewPagerActivity activity;

	HideControlsAnimationListener(ViewPagerActivity viewpageractivity) {
		activity = viewpageractivity;
	}

	public void onAnimationEnd(Animation animation) {
		activity.controlsView.setVisibility(View.INVISIBLE);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		ViewPagerActivity.controlsHidden = true;
	}
}
