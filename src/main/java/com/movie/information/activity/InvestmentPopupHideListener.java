/*
 * Starts the camera path through the activity's takePhoto, then dismisses the photo popup and
 * clears its container's animation.
 */
package com.movie.information.activity;

import android.view.View;

class InvestmentPopupHideListener implements View.OnClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentPopupHideListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.takePhoto();
		activity.photoPopup.dismiss();
		activity.popupContainer.clearAnimation();
	}

}
