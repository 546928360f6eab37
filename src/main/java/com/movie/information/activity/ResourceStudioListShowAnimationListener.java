package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ResourceStudioListShowAnimationListener implements Animation.AnimationListener {
	final ResourceStudioListActivity activity;

	ResourceStudioListShowAnimationListener(ResourceStudioListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Once the button is fully shown, itemCount and loadOffset return to 0. The touch listener needs both
	 * at 0 before it can hide the button again.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeButton.setVisibility(View.VISIBLE);
		activity.itemCount = 0;
		activity.loadOffset = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.noticeButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.noticeButton.setVisibility(View.VISIBLE);
	}
}
