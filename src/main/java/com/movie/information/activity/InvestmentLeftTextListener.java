/*
 * Sends a tap on the investment screen's head bar left text to showExitDialog, the same path as
 * the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class InvestmentLeftTextListener implements LeftTextViewClickListener {


	final PublishNRInvestmentActivity activity;
	
	InvestmentLeftTextListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.showExitDialog();
	}
	
}
