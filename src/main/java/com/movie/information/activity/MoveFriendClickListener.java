/*
 * Handles the move choice from the long-press menu. It closes both dialogs and starts
 * FriendMoveGroupListActivity for a result with request code 3001, passing the current group's id
 * as "group_id".
 */
package com.movie.information.activity;

import android.view.View;

class MoveFriendClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener parent;

    MoveFriendClickListener(FriendActivityItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();
        parent.activity.confirmDialogFactory.closeDialog();
        // The activity's shared intent object is reused, so any extras put on it earlier are still
        // present.
        parent.activity.intent.setClass(parent.activity.context,
                FriendMoveGroupListActivity.class);
        parent.activity.intent.putExtra("group_id",
                parent.activity.groups.get(parent.activity.groupPosition)
                        .getGroupid());
        parent.activity.startActivityForResult(parent.activity.intent, 3001);

    }// onClick() end
}
