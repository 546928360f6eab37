/*
 * Save button handler that, like the commit handler, just calls showExitConfirm on the
 * urgent-notice activity.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentNoticeSaveListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentNoticeSaveListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showExitConfirm();
	}
}
