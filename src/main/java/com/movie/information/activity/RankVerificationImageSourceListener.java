/*
 * Routes the choice from the picture-source dialog: item 0 starts picking from the gallery, item 1
 * starts the camera, and any other index does nothing.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class RankVerificationImageSourceListener implements OnClickListener {

	RankVerificationActivity activity;

	RankVerificationImageSourceListener(RankVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			activity.startImagePick();
		} else if (which == 1) {
			activity.startActionCamera();
		}
	}

}
