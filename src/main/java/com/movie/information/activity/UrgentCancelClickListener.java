/*
 * Dismisses the urgent-notice popup window, then clears the animation set on its layout.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentCancelClickListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentCancelClickListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}
}
