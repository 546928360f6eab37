/*
 * Dismisses the long-press menu by closing the activity's group dialog, the same action as the
 * cancel item.
 */
package com.movie.information.activity;

import android.view.View;

class CloseMenuListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;
	CloseMenuListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
	}

}
