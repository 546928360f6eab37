/*
 * Cancel handler for the activity's popup. It dismisses popupWindow, clears popupLayout's
 * animation and changes nothing else.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PopupCancelClickListener implements OnClickListener {
	final PublishNRFavourableActivity activity;

	PopupCancelClickListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View view) {
		activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
	}
}
