/*
 * Dialog button handler that only dismisses the dialog it was clicked in; onClick does not use the
 * held activity reference.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class UrgentDialogDismissListener implements DialogInterface.OnClickListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentDialogDismissListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}
	
}
