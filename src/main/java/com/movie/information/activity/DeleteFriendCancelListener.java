/*
 * Cancel button of the delete-friend confirmation; it reaches the activity through two owner links
 * and closes its friend dialog.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteFriendCancelListener implements View.OnClickListener {

	final DeleteFriendListener owner;

	DeleteFriendCancelListener(DeleteFriendListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.activity.friendDialog.closeDialog();
	}

}
