/*
 * Closes the activity's group dialog when the cancel item of the long-press menu is clicked.
 */
package com.movie.information.activity;

import android.view.View;

class CancelMenuListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	CancelMenuListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
	}

}
