/*
 * Finishes the notice image's hide animation by hiding the image and setting scrollOffset to 2. If
 * the finger was lifted while the image was still hiding, refreshing is true. In that case it
 * clears the flag, sets scrollCount to 1 and starts the show animation at once.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.animation.Animation;

class ListHideAnimationListener implements Animation.AnimationListener {

	final ResourceClothingListActivity activity;

	ListHideAnimationListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.noticeImage.setVisibility(View.GONE);
		activity.scrollOffset = 2;
		if (activity.refreshing) {
			activity.refreshing = false;
			activity.scrollCount = 1;
			activity.noticeImage.startAnimation(activity.showAnimation);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
