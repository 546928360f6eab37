/*
 * On a click, starts the camera through the activity's openCamera, then dismisses popupWindow and
 * clears popupLayout's animation so the popup closes behind it.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class FavourableHidePopupListener implements OnClickListener {
	final PublishNRFavourableActivity activity;

	FavourableHidePopupListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View view) {
		activity.openCamera();       
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
	}
}
