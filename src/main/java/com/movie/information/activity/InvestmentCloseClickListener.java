/*
 * Confirms leaving the investment screen: closes the dialog from the activity's dialog factory,
 * finishes the activity, then hides the soft keyboard.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class InvestmentCloseClickListener implements View.OnClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentCloseClickListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
		activity.finish();
		Utils.hideInput(activity.context);
	}

}
