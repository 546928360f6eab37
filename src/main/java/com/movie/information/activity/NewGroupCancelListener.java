/*
 * Cancel button of the new-group prompt; it closes the group dialog without creating anything.
 */
package com.movie.information.activity;

import android.view.View;

class NewGroupCancelListener implements View.OnClickListener {
	
	final NewGroupButtonListener owner;
	
	NewGroupCancelListener(NewGroupButtonListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
	}

}
