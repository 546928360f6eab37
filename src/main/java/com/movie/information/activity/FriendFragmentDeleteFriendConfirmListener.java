/*
 * Confirm button of the delete-friend dialog: after closing the dialog, it makes sure the
 * fragment's groups list exists, then passes the id of the friend at the long-pressed groupIndex
 * and childIndex to deleteFriend.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class FriendFragmentDeleteFriendConfirmListener implements View.OnClickListener {
    final com.movie.information.activity.DeleteFriendMenuClickListener owner;
    FriendFragmentDeleteFriendConfirmListener(com.movie.information.activity.DeleteFriendMenuClickListener deleteFriendMenuClickListener) {
        this.owner = deleteFriendMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.owner.alertDialog.closeDialog();
        // groups is null before the list has been built. In that case groups and friends are read
        // from the database and refreshFriendList is called with false to fill it. A database
        // error shows a toast and returns before any indexing.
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
        owner.owner.owner.deleteFriend(owner.owner.owner.groups
                .get(owner.owner.owner.groupIndex).getMfiendchild()
                .get(owner.owner.owner.childIndex).getFriendId());
    }
}
