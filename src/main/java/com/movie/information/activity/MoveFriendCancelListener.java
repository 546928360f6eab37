/*
 * Cancel entry of the friend management menu opened by a long-press; it only calls closeDialog on
 * the fragment's dialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

class MoveFriendCancelListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    MoveFriendCancelListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
    }
}
