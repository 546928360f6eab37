/*
 * Closes FriendNewActivity when the header's left button is pressed; FriendNewBackClickListener's
 * text-view counterpart does the same.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class FriendNewBackClickListener implements HeadBar.LeftButtonClickListener {

	final FriendNewActivity activity;

	FriendNewBackClickListener(FriendNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button leftBtn) {
		activity.finish();
	}
}
