/*
 * Dismisses the dialog whose button was clicked, whichever button index arrives, and leaves all
 * activity state untouched.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
	final PublishNRFastFoodActivity activity;

	DismissDialogListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
