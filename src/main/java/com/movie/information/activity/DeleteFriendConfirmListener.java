/*
 * OK button of the delete-friend confirmation. It closes the dialog and rebuilds the activity's
 * groups from the database if they were never built. It then picks the friend at the stored group
 * and child positions and passes that friend's id to loadFriendInfo.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class DeleteFriendConfirmListener implements View.OnClickListener {

	final DeleteFriendListener owner;

	DeleteFriendConfirmListener(DeleteFriendListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.activity.friendDialog.closeDialog();
		// The lookup below indexes groups, so the list is first rebuilt through refreshGroups; a
		// database failure stops the handler with a toast.
		if (owner.owner.activity.groups == null) {
			try {
				owner.owner.activity.groupList = DataBaseUtils
						.getGroupListDB(owner.owner.activity.context);
				owner.owner.activity.friendList = DataBaseUtils
						.getFriendListDB(owner.owner.activity.context);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showToast(owner.owner.activity.context, "数据库操作异常");
				return;
			}
			owner.owner.activity.refreshGroups(
					owner.owner.activity.groupList,
					owner.owner.activity.friendList, false);
		}
		// groupPosition and childPosition must still point at the friend chosen when the menu
		// opened.
		owner.owner.activity.loadFriendInfo(owner.owner.activity.groups
				.get(owner.owner.activity.groupPosition).getMfiendchild()
				.get(owner.owner.activity.childPosition).getFriendId());
	}

}
