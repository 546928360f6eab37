/*
 * Cancel button of the delete-group confirmation; it reaches the fragment through the menu and
 * long-click listeners and calls closeDialog on alertDialog.
 */
package com.movie.information.activity;

import android.view.View;

class FriendFragmentDeleteGroupCancelListener implements View.OnClickListener {
    final com.movie.information.activity.DeleteGroupMenuClickListener owner;
    FriendFragmentDeleteGroupCancelListener(com.movie.information.activity.DeleteGroupMenuClickListener deleteGroupMenuClickListener) {
        this.owner = deleteGroupMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.owner.alertDialog.closeDialog();
    }
}
