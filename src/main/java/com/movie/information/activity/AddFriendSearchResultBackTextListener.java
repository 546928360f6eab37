/*
 * Handles the head bar's left text tap on the add-friend search result screen by finishing that
 * activity, which returns the user to the screen beneath it.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class AddFriendSearchResultBackTextListener implements LeftTextViewClickListener {
    final AddFriendSearchResultActivity activity;

    AddFriendSearchResultBackTextListener(AddFriendSearchResultActivity addFriendSearchResultActivity) {
        this.activity = addFriendSearchResultActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView v) {
        this.activity.finish();
    }
}
