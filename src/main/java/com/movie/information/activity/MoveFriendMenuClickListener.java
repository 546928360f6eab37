/*
 * Handles the move-group menu item: it closes both fragment dialogs and starts
 * FriendMoveGroupListActivity for a result, passing the id of the group at groupIndex and request
 * code 3001.
 */
package com.movie.information.activity;

import android.view.View;

//移动分组
class MoveFriendMenuClickListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    MoveFriendMenuClickListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
        // alertDialog may never have been created, hence the null check; dialogFactory exists here
        // because the long-press built it.
        if (owner.owner.alertDialog != null) {
            owner.owner.alertDialog.closeDialog();
        }
        owner.owner.pendingIntent.setClass(owner.owner.getActivity(),
                com.movie.information.activity.FriendMoveGroupListActivity.class);
        owner.owner.pendingIntent.putExtra("group_id", owner.owner.groups
                .get(owner.owner.groupIndex).getGroupid());
        owner.owner.startActivityForResult(owner.owner.pendingIntent, 3001);
    }
}
