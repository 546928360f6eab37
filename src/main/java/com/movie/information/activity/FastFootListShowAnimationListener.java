/*
 * Keeps the notice image visible through its appear animation. At the end it sets loadState and
 * fetchCount back to 0, so the next drag can hide the image again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class FastFootListShowAnimationListener implements Animation.AnimationListener{
	final ResourceFastFootListActivity activity;
	
	FastFootListShowAnimationListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}
	
	public void onAnimationEnd(Animation paramAnimation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
		activity.loadState = 0;
		activity.fetchCount = 0;
	}

	public void onAnimationRepeat(Animation paramAnimation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
	}

	public void onAnimationStart(Animation paramAnimation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
	}

}
