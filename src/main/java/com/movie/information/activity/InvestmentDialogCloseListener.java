/*
 * Closes the investment screen's factory-built dialog on click and stays on the screen, unlike
 * InvestmentCloseClickListener.
 */
package com.movie.information.activity;

import android.view.View;

class InvestmentDialogCloseListener implements View.OnClickListener{
	final PublishNRInvestmentActivity activity;
	
	InvestmentDialogCloseListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
	}
}
