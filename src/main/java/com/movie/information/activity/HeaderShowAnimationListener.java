/*
 * Keeps the fragment's publish button visible at the start of the show animation, on each repeat
 * and at its end. The end resets animState and headerState to 0, so the next drag can start a hide
 * again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class HeaderShowAnimationListener implements Animation.AnimationListener {
	final OrdinaryNoticeFragment fragment;

	HeaderShowAnimationListener(OrdinaryNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		fragment.publishButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.publishButton.setVisibility(View.VISIBLE);
		fragment.animState = 0;
		fragment.headerState = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		fragment.publishButton.setVisibility(View.VISIBLE);
	}
}
