/*
 * Confirm handler for deleting a friend: it closes the confirmation, makes sure the activity's
 * groups list exists, then hands the selected friend's id to loadFriendInfo.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class DeleteFriendConfirmClickListener implements View.OnClickListener {
    final DeleteFriendClickListener parent;

    DeleteFriendConfirmClickListener(DeleteFriendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.activity.confirmDialogFactory.closeDialog();
        // When groups is null, the group and friend lists are reloaded from the database and
        // refreshGroupList is called with false before groups is indexed. A database exception
        // shows a toast and returns, so loadFriendInfo is not called.
        if (parent.parent.activity.groups == null) {
            try {
                parent.parent.activity.groupList = DataBaseUtils
                        .getGroupListDB(parent.parent.activity.context);
                parent.parent.activity.friendList = DataBaseUtils
                        .getFriendListDB(parent.parent.activity.context);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showToast(parent.parent.activity.context, "数据库操作异常");
                return;
            }
            parent.parent.activity.refreshGroupList(
                    parent.parent.activity.groupList,
                    parent.parent.activity.friendList, false);
        }
        // The friend is looked up by the activity's stored groupPosition and childPosition. Both
        // must point at an existing group and child, or get throws IndexOutOfBoundsException.
        parent.parent.activity
                .loadFriendInfo(parent.parent.activity.groups
                        .get(parent.parent.activity.groupPosition)
                        .getMfiendchild()
                        .get(parent.parent.activity.childPosition).getFriendId());

    }
}
