/*
 * Negative dialog action: it only dismisses the dialog, and the activity's images and counts stay
 * as they were.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishNRPostDialogCancelListener implements
		DialogInterface.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostDialogCancelListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
