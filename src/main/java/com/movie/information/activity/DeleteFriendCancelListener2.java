package com.movie.information.activity;

import android.view.View;

class DeleteFriendCancelListener2 implements View.OnClickListener {
    final com.movie.information.activity.DeleteFriendMenuClickListener owner;
    DeleteFriendCancelListener2(com.movie.information.activity.DeleteFriendMenuClickListener deleteFriendMenuClickListener) {
        this.owner = deleteFriendMenuClickListener;
    }
    /**
     * Only closes the confirmation; the menu was already closed when it opened.
     */
    @Override
    public void onClick(View v) {
        owner.owner.owner.alertDialog.closeDialog();
    }
}
