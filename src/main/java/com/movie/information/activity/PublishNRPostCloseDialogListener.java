/*
 * Closes the activity's mDialog on click and leaves the activity open, unlike
 * PublishNRPostExitListener.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRPostCloseDialogListener implements View.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostCloseDialogListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
	}

}
