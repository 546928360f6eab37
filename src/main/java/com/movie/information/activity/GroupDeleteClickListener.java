/*
 * Menu action for deleting a group: it closes the long-press menu dialog, then opens a confirm
 * dialog whose OK button leads to GroupDeleteConfirmListener and whose cancel button leads to
 * ChildCloseDialogClickListener.
 */
package com.movie.information.activity;

import android.view.View;

class GroupDeleteClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener listener;
    GroupDeleteClickListener(FriendActivityItemLongClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        listener.activity.dialogFactory.closeDialog();

        listener.activity.confirmDialogFactory.createMakeSureDialog("删除分组", "是否删除分组？", "确定", "取消");

        listener.activity.confirmDialogFactory.okTextView.setOnClickListener(new GroupDeleteConfirmListener(this));

        listener.activity.confirmDialogFactory.noTextView.setOnClickListener(new ChildCloseDialogClickListener(this));
    }
}
