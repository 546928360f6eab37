/*
 * Commit button handler that only opens the activity's exit-confirm dialog through
 * showExitConfirm.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentNoticeCommitListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentNoticeCommitListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showExitConfirm();
	}
	
}
