/*
 * Sends a click on the head bar's left text to backDialog, matching the left button, so leaving
 * the publish screen takes one path.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PublishFoodLeftTextListener implements LeftTextViewClickListener {
	final PublishNRFastFoodActivity activity;

	PublishFoodLeftTextListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.backDialog();
	}
}
