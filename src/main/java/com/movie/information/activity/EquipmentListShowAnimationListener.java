/*
 * Keeps the notice image visible through its appear animation. At the end it sets loadState and
 * fetchCount back to 0, so the touch listener's next drag can hide the image again.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class EquipmentListShowAnimationListener implements Animation.AnimationListener{
	final ResourceEquipmentListActivity activity;
	
	EquipmentListShowAnimationListener(ResourceEquipmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		activity.noticeImage.setVisibility(View.VISIBLE);
		activity.loadState = 0;
		activity.fetchCount = 0;
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		activity.noticeImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		activity.noticeImage.setVisibility(View.VISIBLE);
	}

}
