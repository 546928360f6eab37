package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class VehicleListHideAnimationListener implements Animation.AnimationListener {
	final ResourceVehicleListActivity activity;

	VehicleListHideAnimationListener(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.publishButton.setVisibility(View.GONE);
		// pendingLoads 2 marks the button as hidden, which lets the next finger lift start the show
		// animation.
		activity.pendingLoads = 2;

		// a show request arrived while hiding: show again now
		if (activity.isRefreshing) {
			activity.isRefreshing = false;
			// retryCount 1 marks a show in progress, so touches do not start another one.
			activity.retryCount = 1;
			activity.publishButton.startAnimation(activity.slideInAnim);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
