/*
 * Closes the image-source popup without choosing an option: it dismisses the activity's pop and
 * clears any animation on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ClothingPopupDismissListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingPopupDismissListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}
