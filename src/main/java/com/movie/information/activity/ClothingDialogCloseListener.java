/*
 * Closes the activity's custom dialog and leaves the activity running, unlike
 * ClothingCloseDialogListener, which also finishes it.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ClothingDialogCloseListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingDialogCloseListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();		
	}

}
