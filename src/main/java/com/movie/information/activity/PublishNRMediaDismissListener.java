/*
 * On click, closes the activity's popup window and clears any animation still set on its layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRMediaDismissListener implements View.OnClickListener {

	final PublishNRMediaActivity activity;

	PublishNRMediaDismissListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}
