/*
 * Does the same as ClothingPopupDismissListener: dismisses the activity's pop and clears the
 * animation on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ClothingPopupHideListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingPopupHideListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}
