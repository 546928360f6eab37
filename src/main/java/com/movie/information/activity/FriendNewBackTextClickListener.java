/*
 * Closes FriendNewActivity when the header's left text view is tapped, matching what
 * FriendNewBackClickListener does for the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class FriendNewBackTextClickListener implements HeadBar.LeftTextViewClickListener {

	final FriendNewActivity activity;

	FriendNewBackTextClickListener(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
	}
}
