/*
 * Starts the camera through the activity's openCamera, then dismisses the photo popup and clears
 * its layout's animation.
 */
package com.movie.information.activity;

import android.view.View;

class MediaPopupHideListener implements View.OnClickListener {

	final PublishNRMediaActivity activity;
	
	MediaPopupHideListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.openCamera();
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}
