package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ResourceStudioListHideAnimationListener implements Animation.AnimationListener {
	final ResourceStudioListActivity activity;

	ResourceStudioListHideAnimationListener(ResourceStudioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeButton.setVisibility(View.GONE);
		// loadOffset 2 marks the button as hidden, which lets the next finger lift start the show
		// animation.
		activity.loadOffset = 2;

		// a show request arrived while hiding: show again now
		if (activity.refreshing) {
			activity.refreshing = false;
			// itemCount 1 marks a show in progress, so touches do not start another one.
			activity.itemCount = 1;
			activity.noticeButton.startAnimation(activity.showAnim);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
