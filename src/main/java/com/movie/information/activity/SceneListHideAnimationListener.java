package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class SceneListHideAnimationListener implements Animation.AnimationListener {
	final ResourceSceneListActivity activity;

	SceneListHideAnimationListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.GONE);
		// pendingCount 2 marks the button as hidden, which lets the next finger lift start the show
		// animation.
		activity.pendingCount = 2;

		// a show request arrived while hiding: show again now
		if (activity.isFetching) {
			activity.isFetching = false;
			// totalCount 1 marks a show in progress, so touches do not start another one.
			activity.totalCount = 1;
			activity.noticeImage.startAnimation(activity.appearAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
