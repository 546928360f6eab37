/*
 * Opens the remark prompt for the selected friend. It closes the menu, turns the friend dialog
 * into a text prompt and binds the remark confirm and cancel listeners to its buttons.
 */
package com.movie.information.activity;

import android.view.View;

class EditRemarkListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	EditRemarkListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.groupDialog.closeDialog();
		owner.activity.friendDialog.createInputDialog("修改备注名", "请输入备注名称", "确定",
				"取消");
		owner.activity.friendDialog.okTextView
				.setOnClickListener(new EditRemarkConfirmListener(this));
		owner.activity.friendDialog.noTextView
				.setOnClickListener(new EditRemarkCancelListener(this));
	}

}
