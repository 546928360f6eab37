package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class HotelListHideAnimationListener implements Animation.AnimationListener {
	final ResourceHotelListActivity activity;

	HotelListHideAnimationListener(ResourceHotelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeButton.setVisibility(View.GONE);
		// pageCount 2 marks the button as hidden, which lets the next finger lift start the show
		// animation.
		activity.pageCount = 2;

		// a show request arrived while hiding: show again now
		if (activity.busy) {
			activity.busy = false;
			// count 1 marks a show in progress, so touches do not start another one.
			activity.count = 1;
			activity.noticeButton.startAnimation(activity.appearAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
