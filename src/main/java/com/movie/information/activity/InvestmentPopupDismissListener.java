/*
 * Dismisses the photo popup and clears its container's animation; the click handling matches
 * InvestmentPopupCloseListener line for line.
 */
package com.movie.information.activity;

import android.view.View;

class InvestmentPopupDismissListener implements View.OnClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentPopupDismissListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.photoPopup.dismiss();
		activity.popupContainer.clearAnimation();
	}

}
