/*
 * Click handler for the cancel button of the add-group dialog; it only calls closeDialog on the
 * fragment's shared dialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

//取消添加组
class AddGroupCancelListener implements View.OnClickListener {
    final com.movie.information.activity.FriendFragment owner;
    AddGroupCancelListener(com.movie.information.activity.FriendFragment friendFragment) {
        this.owner = friendFragment;
    }
    @Override
    public void onClick(View v) {
        owner.dialogFactory.closeDialog();
    }
}
