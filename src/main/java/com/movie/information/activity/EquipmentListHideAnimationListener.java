/*
 * When the notice image's hide animation ends, hides the view and sets fetchCount to 2, marking it
 * fully hidden. If the finger was lifted while the animation was still running, the appear
 * animation starts at once.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class EquipmentListHideAnimationListener implements Animation.AnimationListener{
	final ResourceEquipmentListActivity activity;
	
	EquipmentListHideAnimationListener(ResourceEquipmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		activity.noticeImage.setVisibility(View.GONE);
		activity.fetchCount = 2;
		// categoryChanged is set by the touch listener on a release during hiding. Setting
		// loadState to 1 keeps the touch listener from starting another animation meanwhile.
		if(activity.categoryChanged){
			activity.categoryChanged = false;
			activity.loadState = 1;
			activity.noticeImage.startAnimation(activity.appearAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {}

	@Override
	public void onAnimationStart(Animation arg0) {}

}
