/*
 * Cancel button of the rename-group input. It hides the soft keyboard before closing the friend
 * dialog, whose et_change field had the focus.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class EditGroupCancelListener implements View.OnClickListener {

	final EditGroupListener owner;

	EditGroupCancelListener(EditGroupListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Utils.hideInput(owner.owner.activity.context);
		owner.owner.activity.friendDialog.closeDialog();
	}

}
