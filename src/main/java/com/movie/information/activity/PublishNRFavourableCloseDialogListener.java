/*
 * Click handler that closes the custom dialog held by the favourable-publish activity's dialog
 * factory, without finishing the activity.
 */
package com.movie.information.activity;

import android.view.View;

 class PublishNRFavourableCloseDialogListener implements View.OnClickListener {

	 final PublishNRFavourableActivity activity;
	
	PublishNRFavourableCloseDialogListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
	}
}
