/*
 * Closes the owning PublishNRFastFoodActivity's mDialog on any click. The activity reference
 * passed to the constructor is how it reaches that dialog.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CloseDialogClickListener implements OnClickListener {
	final PublishNRFastFoodActivity activity;

	CloseDialogClickListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onClick(View view) {
		activity.mDialog.closeDialog();
	}
}
