/*
 * When the notice image's hide animation ends, hides the view and sets fetchCount to 2, marking it
 * fully hidden. If the finger was lifted while the animation was still running, the appear
 * animation starts at once.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class FastFootListHideAnimationListener implements Animation.AnimationListener{
	final ResourceFastFootListActivity activity;
	
	FastFootListHideAnimationListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}

	public void onAnimationEnd(Animation paramAnimation) {
		activity.noticeImage.setVisibility(View.GONE);
		activity.fetchCount = 2;
		// categoryChanged is set by the touch listener on a release during hiding. Setting
		// loadState to 1 blocks another animation until the appear animation ends.
		if(activity.categoryChanged){
			activity.categoryChanged = false;
			activity.loadState = 1;
			activity.noticeImage.startAnimation(activity.appearAnimation);
		}
	}

	public void onAnimationRepeat(Animation paramAnimation) {
	}

	public void onAnimationStart(Animation paramAnimation) {
	}
}
