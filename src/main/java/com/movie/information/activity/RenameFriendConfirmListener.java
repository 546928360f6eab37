/*
 * Confirm button of the rename-remark dialog. An empty entry shows a toast and keeps the dialog
 * open. Otherwise the dialog is closed, groups is built from the database if still null, and
 * updateFriendInfo receives the long-pressed friend's id with the typed remark.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class RenameFriendConfirmListener implements View.OnClickListener {
    final com.movie.information.activity.RenameFriendMenuClickListener owner;
    RenameFriendConfirmListener(com.movie.information.activity.RenameFriendMenuClickListener renameFriendMenuClickListener) {
        this.owner = renameFriendMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        // Both null text and the empty string count as empty; text made only of spaces is
        // accepted.
        if (owner.owner.owner.alertDialog.et_change.getText() == null
                || owner.owner.owner.alertDialog.et_change.getText().toString()
                .equals("")) {
            Utils.showToast(owner.owner.owner.getActivity(),
                    "备注名不能为空");
        } else {
            owner.owner.owner.alertDialog.closeDialog();
            // When groups is null, the list is loaded and refreshed with false so the friend at
            // groupIndex and childIndex can be found; a database failure aborts after a toast.
            if (owner.owner.owner.groups == null) {
                try {
                    owner.owner.owner.groupList = DataBaseUtils
                            .getGroupListDB(owner.owner.owner.getActivity());
                    owner.owner.owner.friendList = DataBaseUtils
                            .getFriendListDB(owner.owner.owner.getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(owner.owner.owner.getActivity(),
                            "数据库操作异常");
                    return;
                }
                owner.owner.owner.refreshFriendList(owner.owner.owner.groupList, owner.owner
                        .owner.friendList, false);
            }
            // The remark is read from et_change after closeDialog, so the text left in the closed
            // dialog's field is what gets sent.
            owner.owner.owner.updateFriendInfo(
                    owner.owner.owner.groups.get(owner.owner.owner.groupIndex).getMfiendchild()
                            .get(owner.owner.owner.childIndex).getFriendId(),
                    owner.owner.owner.alertDialog.et_change.getText().toString());
        }
    }
}
