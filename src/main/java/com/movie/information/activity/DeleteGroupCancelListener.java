/*
 * Cancel button of the delete-group confirmation; it only closes the activity's friend dialog.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteGroupCancelListener implements View.OnClickListener {

	final DeleteGroupListener owner;

	DeleteGroupCancelListener(DeleteGroupListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.activity.friendDialog.closeDialog();
	}

}
