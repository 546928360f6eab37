/*
 * Handles the head bar's right button. It turns the activity's group dialog into a name prompt and
 * binds NewGroupConfirmListener and NewGroupCancelListener; unlike the long-press items, it uses
 * groupDialog rather than friendDialog.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

/**
 * 好友列表右上按钮监听器
 * 
 * 
 */
class NewGroupButtonListener implements RightButtonClickListener {

	final TabHost3Activity activity;

	NewGroupButtonListener(TabHost3Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rightButton) {
		activity.groupDialog.createInputDialog("新建分组", "请输入分组名称", "确定", "取消");
		activity.groupDialog.okTextView
				.setOnClickListener(new NewGroupConfirmListener(this));
		activity.groupDialog.noTextView
				.setOnClickListener(new NewGroupCancelListener(this));
	}

}
