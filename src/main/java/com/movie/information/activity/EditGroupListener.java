/*
 * Closes the long-press menu, turns the shared friend dialog into a text prompt and binds
 * EditGroupConfirmListener and EditGroupCancelListener to its buttons, replacing any earlier
 * handlers.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 修改分组名的监听器类
 * 
 * 
 */
class EditGroupListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	EditGroupListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
		owner.activity.friendDialog.createInputDialog("修改分组", "请输入分组名称", "确定", "取消");
		owner.activity.friendDialog.okTextView
				.setOnClickListener(new EditGroupConfirmListener(this));
		owner.activity.friendDialog.noTextView
				.setOnClickListener(new EditGroupCancelListener(this));
	}

}
