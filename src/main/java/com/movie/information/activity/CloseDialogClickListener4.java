package com.movie.information.activity;

import android.view.View;

/**
 * Click handler that closes the dialogFactory dialog, not the confirm dialog.
 */
class CloseDialogClickListener4 implements View.OnClickListener {
    final FriendItemLongClickListener2   parent;

    CloseDialogClickListener4(FriendItemLongClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();
    }
}
