/*
 * Dialog button handler for PublishNRSceneActivity that only dismisses the dialog and leaves all
 * activity state unchanged.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class PublishNRSceneDismissListener implements
		DialogInterface.OnClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneDismissListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
