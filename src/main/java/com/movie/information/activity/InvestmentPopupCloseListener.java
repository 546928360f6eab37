/*
 * Closes the investment screen's photo popup on click and clears the animation on its container,
 * with no other action.
 */
package com.movie.information.activity;

import android.view.View;

class InvestmentPopupCloseListener implements View.OnClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentPopupCloseListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photoPopup.dismiss();
		activity.popupContainer.clearAnimation();
	}

}
