/*
 * Click handler that closes whatever dialog the urgent-notice activity's dialogFactory currently
 * holds; it changes no other state.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentCloseDialogClickListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentCloseDialogClickListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
	}
	
}
