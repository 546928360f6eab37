/*
 * Confirms a group rename. An empty name shows a toast and keeps the dialog open so the user can
 * type again. Otherwise the dialog closes and the group at groupPosition is renamed to the entered
 * text.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class GroupRenameConfirmListener implements View.OnClickListener {
    final GroupEditClickListener listener;
    GroupRenameConfirmListener(GroupEditClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        // Utils.isEmpty decides what counts as a blank name.
        if (Utils.isEmpty(listener.listener.activity.confirmDialogFactory.et_change.getText().toString())) {
            Utils.showToast(listener.listener.activity.context, "分组名不能为空");
        } else {
            listener.listener.activity.confirmDialogFactory.closeDialog();

            // This is the same guard as for deletion: with groups unset, the lists are reloaded
            // and the screen is redrawn with false before indexing, and a database error returns
            // without renaming.
            if (listener.listener.activity.groups == null) {
                try {
                    listener.listener.activity.groupList = DataBaseUtils.getGroupListDB(listener.listener.activity.context);
                    listener.listener.activity.friendList = DataBaseUtils.getFriendListDB(listener.listener.activity.context);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(listener.listener.activity.context, "数据库操作异常");
                    return;
                }

                listener.listener.activity.refreshGroupList(listener.listener.activity.groupList, listener.listener.activity.friendList, false);
            }

            // The name is read from et_change again after closeDialog rather than kept from the
            // check above.
            listener.listener.activity.renameGroup(listener.listener.activity.groups.get(listener.listener.activity.groupPosition).getGroupid(), listener.listener.activity.confirmDialogFactory.et_change.getText().toString());
        }

    }
}
