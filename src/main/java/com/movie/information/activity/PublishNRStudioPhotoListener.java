/*
 * Click listener that calls photo on PublishNRStudioActivity, then dismisses the popup window and
 * clears ll_popup's animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRStudioPhotoListener implements
 View.OnClickListener {

	final PublishNRStudioActivity activity;

	PublishNRStudioPhotoListener(PublishNRStudioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.photo();
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}
