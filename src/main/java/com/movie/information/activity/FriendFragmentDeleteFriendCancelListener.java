/*
 * Cancel button of the delete-friend confirmation; it walks up through the menu and long-click
 * listeners to the fragment and calls closeDialog on alertDialog.
 */
package com.movie.information.activity;

import android.view.View;

class FriendFragmentDeleteFriendCancelListener implements View.OnClickListener {
    final com.movie.information.activity.DeleteFriendMenuClickListener owner;
    FriendFragmentDeleteFriendCancelListener(com.movie.information.activity.DeleteFriendMenuClickListener deleteFriendMenuClickListener) {
        this.owner = deleteFriendMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.owner.alertDialog.closeDialog();
    }
}
