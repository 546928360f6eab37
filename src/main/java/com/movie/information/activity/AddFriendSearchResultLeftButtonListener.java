/*
 * Header-bar left-button handler for AddFriendSearchResultActivity: a click finishes the activity
 * it holds, so the back arrow closes the search result screen.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class AddFriendSearchResultLeftButtonListener implements LeftButtonClickListener {

	final AddFriendSearchResultActivity activity;
	
	AddFriendSearchResultLeftButtonListener(AddFriendSearchResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLeftButtonClicked(Button leftButton) {
		activity.finish();
	}
}
