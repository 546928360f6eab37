/*
 * Confirm button of the rename-group dialog. It rejects an empty name with a toast, closes the
 * dialog, and loads groups from the database when still null. It then passes the id of the group
 * at groupIndex and the new name to updateFriendRemark.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class RenameGroupConfirmListener implements View.OnClickListener {
    final com.movie.information.activity.RenameGroupMenuClickListener owner;
    RenameGroupConfirmListener(com.movie.information.activity.RenameGroupMenuClickListener renameGroupMenuClickListener) {
        this.owner = renameGroupMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        // The text is checked through Utils.isEmpty; returning early keeps the dialog open for
        // another try.
        if (Utils.isEmpty(owner.owner.owner.alertDialog.et_change.getText().toString())) {
            Utils.showToast(owner.owner.owner.getActivity(),
                    "分组名不能为空");
            return;
        }

        owner.owner.owner.alertDialog.closeDialog();
        // A null groups list is rebuilt and refreshed with false before indexing; a database error
        // aborts with a toast.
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
        owner.owner.owner.updateFriendRemark(owner.owner.owner.groups
                        .get(owner.owner.owner.groupIndex).getGroupid(),
                owner.owner.owner.alertDialog.et_change.getText().toString());
    }
}
