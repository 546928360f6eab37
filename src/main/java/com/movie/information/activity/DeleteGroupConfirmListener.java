/*
 * OK button of the delete-group confirmation. After closing the dialog, it makes sure the
 * activity's groups are built. It then checks the group at the stored position. If that group's id
 * equals Utils.getMyFriendGroupId, the group is refused with a toast naming it. Any other group's
 * id goes to deleteGroup.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class DeleteGroupConfirmListener implements View.OnClickListener {

	final DeleteGroupListener owner;

	DeleteGroupConfirmListener(DeleteGroupListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.activity.friendDialog.closeDialog();

		// This is the same fallback the other confirm listeners use: rebuild from the database, or
		// stop with a toast if the read fails.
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

		// The check compares ids rather than names, so a renamed default group is still refused.
		if (owner.owner.activity.groups
				.get(owner.owner.activity.groupPosition).getGroupid()
				.equals(Utils.getMyFriendGroupId(owner.owner.activity.context))) {
			Utils.showToast(
					owner.owner.activity.context,
					owner.owner.activity.groups
							.get(owner.owner.activity.groupPosition)
							.getGroupname() + "分组不可以删除");
		} else {
			owner.owner.activity.deleteGroup(owner.owner.activity.groups
					.get(owner.owner.activity.groupPosition).getGroupid());
		}
	}

}
