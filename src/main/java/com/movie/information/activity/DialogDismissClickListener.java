/*
 * Click handler that closes the activity's dialogFactory dialog, reaching the activity through the
 * FriendActivityItemLongClickListener it holds.
 */
package com.movie.information.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener   parent;

    DialogDismissClickListener(FriendActivityItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();
    }
}
