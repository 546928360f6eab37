/*
 * Confirms a group deletion. It closes the dialog, makes sure the activity's groups are built, and
 * then deletes the group at groupPosition, unless that group is the user's own friend group, in
 * which case a refusal toast is shown.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class GroupDeleteConfirmListener implements View.OnClickListener {
    final GroupDeleteClickListener listener;
    GroupDeleteConfirmListener(GroupDeleteClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        listener.listener.activity.confirmDialogFactory.closeDialog();

        // When groups has never been filled, the lists are reloaded from the database and the
        // screen is redrawn with false before groups is indexed below.
        if (listener.listener.activity.groups == null) {
            try {
                listener.listener.activity.groupList = DataBaseUtils.getGroupListDB(listener.listener.activity.context);
                listener.listener.activity.friendList = DataBaseUtils.getFriendListDB(listener.listener.activity.context);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showToast(listener.listener.activity.context, "数据库操作异常");
                // On a database failure nothing is deleted.
                return;
            }

            listener.listener.activity.refreshGroupList(listener.listener.activity.groupList, listener.listener.activity.friendList, false);
        }

        // The protected id is the first group saved by FriendListRefreshCallback.
        if (listener.listener.activity.groups.get(listener.listener.activity.groupPosition).getGroupid().equals(Utils.getMyFriendGroupId(listener.listener.activity.context))) {
            Utils.showToast(listener.listener.activity.context, listener.listener.activity.groups.get(listener.listener.activity.groupPosition).getGroupname()+"分组不可以删除");
        } else {
            listener.listener.activity.deleteGroup(listener.listener.activity.groups.get(listener.listener.activity.groupPosition).getGroupid());
        }
    }
}
