/*
 * OK button of the rename-group input. A name that Utils.isEmpty rejects keeps the dialog open and
 * shows a toast. Otherwise the dialog closes and the groups are rebuilt if needed. The selected
 * group's id and the typed text then go to the activity's moveFriend method.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class EditGroupConfirmListener implements View.OnClickListener {

	final EditGroupListener owner;

	EditGroupConfirmListener(EditGroupListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The check runs before closeDialog, so the user can correct the name in the still-open
		// dialog.
		if (Utils.isEmpty(owner.owner.activity.friendDialog.et_change.getText()
				.toString())) {
			Utils.showToast(owner.owner.activity.context, "分组名不能为空");
		} else {
			owner.owner.activity.friendDialog.closeDialog();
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
			// et_change is read after closeDialog, so this relies on the field keeping its text
			// once the dialog is closed.
			owner.owner.activity
					.moveFriend(owner.owner.activity.groups
							.get(owner.owner.activity.groupPosition)
							.getGroupid(),
							owner.owner.activity.friendDialog.et_change
									.getText().toString());
		}
	}

}
