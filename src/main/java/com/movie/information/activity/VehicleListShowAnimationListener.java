package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class VehicleListShowAnimationListener implements Animation.AnimationListener {
	final ResourceVehicleListActivity activity;

	VehicleListShowAnimationListener(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Once the button is fully shown, retryCount and pendingLoads return to 0. The touch listener needs both
	 * at 0 before it can hide the button again.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.publishButton.setVisibility(View.VISIBLE);
		activity.retryCount = 0;
		activity.pendingLoads = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.publishButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.publishButton.setVisibility(View.VISIBLE);
	}
}
