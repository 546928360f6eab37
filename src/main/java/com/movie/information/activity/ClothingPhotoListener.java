/*
 * Starts photo capture through the activity's photo(), then dismisses the image-source popup and
 * clears the animation on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ClothingPhotoListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingPhotoListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photo();
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
		
	}

}
