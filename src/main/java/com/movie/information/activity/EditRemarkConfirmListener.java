/*
 * OK button of the edit-remark input. A null or empty text leaves the dialog open with a toast.
 * Otherwise the dialog closes and the groups are rebuilt if they were never built. The friend id
 * at the stored group and child positions is then sent to updateRemark with the new remark.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

class EditRemarkConfirmListener implements View.OnClickListener {

	final EditRemarkListener owner;

	EditRemarkConfirmListener(EditRemarkListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Only the exact empty string is rejected; a remark made of spaces passes through
		// unchanged.
		if (owner.owner.activity.friendDialog.et_change.getText() == null
				|| owner.owner.activity.friendDialog.et_change.getText()
						.toString().equals("")) {
			Utils.showToast(owner.owner.activity.context, "备注名不能为空");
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
			// The friend id comes from the in-memory groups, so both stored positions must still
			// match the displayed list.
			owner.owner.activity
					.updateRemark(
							owner.owner.activity.groups
									.get(owner.owner.activity.groupPosition)
									.getMfiendchild()
									.get(owner.owner.activity.childPosition)
									.getFriendId(),
							owner.owner.activity.friendDialog.et_change
									.getText().toString());
		}
	}

}
