/*
 * Menu item for deleting a friend. It closes the long-press menu, reuses the friend dialog as a
 * yes/no prompt and binds new confirm and cancel listeners to its buttons.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteFriendListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	DeleteFriendListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
		owner.activity.friendDialog.createMakeSureDialog("删除好友", "是否删除好友？",
				"确定", "取消");
		owner.activity.friendDialog.okTextView
				.setOnClickListener(new DeleteFriendConfirmListener(this));
		owner.activity.friendDialog.noTextView
				.setOnClickListener(new DeleteFriendCancelListener(this));
	}

}
