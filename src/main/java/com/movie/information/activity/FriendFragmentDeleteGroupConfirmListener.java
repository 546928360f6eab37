/*
 * Confirm button of the delete-group dialog: it closes the dialog and builds groups from the
 * database if it is still null. It refuses the group whose id equals Utils.getMyFriendGroupId, and
 * for any other group passes the long-pressed group's id to fetchGroupInfo.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class FriendFragmentDeleteGroupConfirmListener implements View.OnClickListener {
    final com.movie.information.activity.DeleteGroupMenuClickListener owner;
    FriendFragmentDeleteGroupConfirmListener(com.movie.information.activity.DeleteGroupMenuClickListener deleteGroupMenuClickListener) {
        this.owner = deleteGroupMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.owner.alertDialog.closeDialog();
        // Loading from the database and calling refreshFriendList with false fills groups, so
        // groupIndex can be looked up; a database error stops here with a toast.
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
        // The protected group is matched by id rather than by position. Its toast shows the
        // group's own name followed by a notice that it cannot be deleted.
        if (owner.owner.owner.groups.get(owner.owner.owner.groupIndex).getGroupid()
                .equals(Utils.getMyFriendGroupId(owner.owner.owner.getActivity()))) {
            Utils.showToast(
                    owner.owner.owner.getActivity(),
                    owner.owner.owner.groups.get(owner.owner.owner.groupIndex).getGroupname()
                            + "分组不可以删除");
        } else {
            owner.owner.owner.fetchGroupInfo(owner.owner.owner.groups
                    .get(owner.owner.owner.groupIndex).getGroupid());
        }
    }
}
