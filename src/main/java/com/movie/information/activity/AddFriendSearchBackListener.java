/*
 * Closes the comprehensive friend-search screen when the header bar's left button is pressed, by
 * finishing the activity it was built with.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

 class AddFriendSearchBackListener implements LeftButtonClickListener {

	 final AddFriendComprehensiveSearchActivity activity;
	AddFriendSearchBackListener(AddFriendComprehensiveSearchActivity addFriendComprehensiveSearchActivity) {
		activity = addFriendComprehensiveSearchActivity;
	}
	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.finish();
	}

}
