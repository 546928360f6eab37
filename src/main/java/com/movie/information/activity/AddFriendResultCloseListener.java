/*
 * Closes the add-friend result dialog when the bound view is clicked, by calling closeDialog on
 * the activity's dialog factory.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class AddFriendResultCloseListener implements OnClickListener {

	AddFriendSearchResultActivity activity;

	AddFriendResultCloseListener(AddFriendSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialogFactory.closeDialog();
	}

}
