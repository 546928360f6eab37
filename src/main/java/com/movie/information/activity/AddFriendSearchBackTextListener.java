/*
 * Closes the add-friend comprehensive search screen when the head bar's left text is tapped, by
 * finishing the activity it was given.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class AddFriendSearchBackTextListener implements LeftTextViewClickListener {

	final AddFriendComprehensiveSearchActivity activity;
	
	AddFriendSearchBackTextListener(
			AddFriendComprehensiveSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}

}
