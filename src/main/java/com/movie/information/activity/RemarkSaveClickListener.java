/*
 * Save handler of the remark input dialog. It checks that the typed remark is not empty, closes
 * the dialog, makes sure the activity's groups exist, then calls renameFriend with the selected
 * friend's id and the typed text. An empty remark only shows a toast and keeps the dialog open.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class RemarkSaveClickListener implements View.OnClickListener {
    final RemarkEditClickListener parent;

    RemarkSaveClickListener(RemarkEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (parent.parent.activity.confirmDialogFactory.et_change.getText() != null
                && !parent.parent.activity.confirmDialogFactory.et_change
                        .getText().toString().equals("")) {
            parent.parent.activity.confirmDialogFactory.closeDialog();
            // When groups is null, the lists are reloaded from the database and refreshGroupList
            // is called with false. A database exception shows a toast and returns without
            // renaming.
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
            // The friend comes from the activity's groupPosition and childPosition, which must
            // still be in range.
            FriendBean friendBean = parent.parent.activity.groups
                    .get(parent.parent.activity.groupPosition)
                    .getMfiendchild().get(parent.parent.activity.childPosition);
            // et_change is read again after closeDialog, so its text must still be readable once
            // the dialog is closed.
            parent.parent.activity.renameFriend(
                    friendBean.getFriendId(),
                    parent.parent.activity.confirmDialogFactory.et_change
                            .getText().toString());

        } else {
            Utils.showToast(parent.parent.activity.context, "备注名不能为空");

        }

    }
}
