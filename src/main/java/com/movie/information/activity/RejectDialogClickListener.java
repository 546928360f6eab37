/*
 * Handles the no button of the application dialog. It asks the activity to reject the application
 * at this position, using the adapter's current holder, and then closes the dialog.
 */
package com.movie.information.activity;

import android.view.View;

class RejectDialogClickListener implements View.OnClickListener {

	final AgreeButtonClickListener parent;
	private final int position;

	RejectDialogClickListener(AgreeButtonClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		parent.adapter.activity.handleApply(position, parent.adapter.holder);
		parent.adapter.activity.dialogFactory.closeDialog();
	}
}
