package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class SceneListShowAnimationListener implements Animation.AnimationListener {
	final ResourceSceneListActivity activity;

	SceneListShowAnimationListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Once the button is fully shown, totalCount and pendingCount return to 0. The touch listener needs both
	 * at 0 before it can hide the button again.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.VISIBLE);
		activity.totalCount = 0;
		activity.pendingCount = 0;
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
