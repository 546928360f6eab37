/*
 * Sends a click on the head bar's left button to the activity's backDialog, the same handler the
 * left text uses, so both exits behave alike.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PublishFoodLeftButtonListener implements LeftButtonClickListener {
	final PublishNRFastFoodActivity activity;

	PublishFoodLeftButtonListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onLeftButtonClicked(Button leftBtn) {
		activity.backDialog();	
	}
}
