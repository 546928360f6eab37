/*
 * Runs when the publish button's hide animation ends: the button goes GONE and headerState becomes
 * 2 (hidden). If PullHeaderTouchListener set pendingHide during the hide, the flag is cleared,
 * animState becomes 1 and the show animation starts at once.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class HeaderHideAnimationListener implements Animation.AnimationListener {
	final OrdinaryNoticeFragment fragment;

	HeaderHideAnimationListener(OrdinaryNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.publishButton.setVisibility(View.GONE);
		fragment.headerState = 2;
		if (fragment.pendingHide) {
			fragment.pendingHide = false;
			fragment.animState = 1;
			fragment.publishButton.startAnimation(fragment.showAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
