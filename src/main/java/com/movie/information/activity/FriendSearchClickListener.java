/*
 * On confirm, closes the activity's dialog and sends a friend request for the searched text, along
 * with whatever was typed into the dialog's et_change field.
 */
package com.movie.information.activity;

import android.view.View;

class FriendSearchClickListener implements View.OnClickListener {
    final AddFriendSearchResultActivity activity;
    private final String searchText;

    FriendSearchClickListener(AddFriendSearchResultActivity activity, String searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
        activity.sendFriendRequest(searchText, activity.dialogFactory.et_change.getText().toString());
    }
}
