/*
 * Exit choice of the urgent-notice confirm dialog: it closes the dialog, finishes the activity,
 * then hides the soft keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class UrgentExitClickListener implements View.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentExitClickListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
		activity.finish();
		Utils.hideInput(activity.context);
	}
}
