/*
 * Camera option of the photo popup: calls the activity's photo() first, then closes the popup and
 * clears its layout animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRPostPhotoListener implements View.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostPhotoListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photo();
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}
