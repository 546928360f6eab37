/*
 * Handles the delete choice from the long-press menu: it closes the menu on dialogFactory, then
 * builds a yes/no confirmation on the separate confirmDialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteFriendClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener parent;

    DeleteFriendClickListener(FriendActivityItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();

        // 确认提示对话框
        parent.activity.confirmDialogFactory.createMakeSureDialog("删除好友",
                "是否删除好友？", "确定", "取消");
        // Both buttons get listeners that hold this object, so they reach the activity through
        // parent.parent.
        parent.activity.confirmDialogFactory.okTextView
                .setOnClickListener(new DeleteFriendConfirmClickListener(this));
        parent.activity.confirmDialogFactory.noTextView
                .setOnClickListener(new DeleteFriendCancelClickListener(this));

    }

}
