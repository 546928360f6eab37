/*
 * Closes the long-press menu, turns the friend dialog into a yes/no prompt and binds
 * DeleteGroupConfirmListener and DeleteGroupCancelListener to its buttons.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 删除分组的监听器
 * 
 * 
 */
class DeleteGroupListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	DeleteGroupListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
		owner.activity.friendDialog.createMakeSureDialog("删除分组", "是否删除分组？",
				"确定", "取消");
		owner.activity.friendDialog.okTextView
				.setOnClickListener(new DeleteGroupConfirmListener(this));
		owner.activity.friendDialog.noTextView
				.setOnClickListener(new DeleteGroupCancelListener(this));
	}

}
