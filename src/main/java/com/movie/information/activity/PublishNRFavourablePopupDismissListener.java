/*
 * Click handler that closes the activity's popup window and clears any animation still attached to
 * the popup layout.
 */
package com.movie.information.activity;

import android.view.View;

 class PublishNRFavourablePopupDismissListener implements View.OnClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourablePopupDismissListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}
