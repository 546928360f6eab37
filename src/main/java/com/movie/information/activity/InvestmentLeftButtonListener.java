/*
 * Sends a tap on the investment screen's head bar left button to the activity's showExitDialog
 * instead of closing the screen directly.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class InvestmentLeftButtonListener implements LeftButtonClickListener {


	final PublishNRInvestmentActivity activity;
	
	InvestmentLeftButtonListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.showExitDialog();
	}
	
}
