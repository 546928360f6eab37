/*
 * Click listener that closes the dialog held in PublishNRSceneActivity's mDialog field without
 * finishing the activity.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRSceneCloseDialogListener implements View.OnClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneCloseDialogListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mDialog.closeDialog();
	}

}
