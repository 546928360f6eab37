/*
 * Closes the media screen's photo popup on click and clears the animation left on its layout.
 */
package com.movie.information.activity;

import android.view.View;

class MediaPopupDismissListener implements View.OnClickListener {

	final PublishNRMediaActivity activity;
	
	MediaPopupDismissListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}
