/*
 * Cancel handler for the group management menu opened by a long-press; it reaches the fragment
 * through the long-click listener and calls closeDialog on its dialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

class CancelMenuClickListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    CancelMenuClickListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
    }
}
