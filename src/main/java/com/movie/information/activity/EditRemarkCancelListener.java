/*
 * Cancel button of the edit-remark input; it hides the soft keyboard and then closes the friend
 * dialog without saving anything.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class EditRemarkCancelListener implements View.OnClickListener {
	
	final EditRemarkListener owner;
	EditRemarkCancelListener(EditRemarkListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Utils.hideInput(owner.owner.activity.context);
		owner.owner.activity.friendDialog.closeDialog();
	}

}
