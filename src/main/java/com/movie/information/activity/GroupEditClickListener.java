/*
 * Menu action for renaming a group: it closes the long-press menu, opens a text input dialog, and
 * wires its OK button to GroupRenameConfirmListener and its cancel button to
 * GroupRenameCancelListener.
 */
package com.movie.information.activity;

import android.view.View;

class GroupEditClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener listener;
    GroupEditClickListener(FriendActivityItemLongClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        listener.activity.dialogFactory.closeDialog();

        listener.activity.confirmDialogFactory.createInputDialog("修改分组", "请输入分组名称", "确定", "取消");

        listener.activity.confirmDialogFactory.okTextView.setOnClickListener(new GroupRenameConfirmListener(this));

        listener.activity.confirmDialogFactory.noTextView.setOnClickListener(new GroupRenameCancelListener(this));
    }
}
