/*
 * Dialog button handler for the favourable-publish screen that only dismisses the dialog; the
 * stored activity reference is not used by the click.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

 class PublishNRFavourableCancelDialogListener implements DialogInterface.OnClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableCancelDialogListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
