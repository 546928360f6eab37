/*
 * Dialog button handler that closes the dialog, finishes the main tab activity, then ends the
 * whole process with System.exit(0).
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {

	final MainTabActivity activity;

	ExitClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
		System.exit(0);
	}
}
