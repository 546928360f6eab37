/*
 * Dialog button handler for the media screen that dismisses the dialog it belongs to, whichever
 * button was pressed.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class MediaDialogDismissListener implements DialogInterface.OnClickListener {

	final PublishNRMediaActivity activity;
	
	MediaDialogDismissListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
