/*
 * Camera choice of the add-image popup: it asks the activity to open the camera first, then
 * dismisses the popup and clears its layout animation.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentPopupConfirmListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentPopupConfirmListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.openCamera();
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}
}
