/*
 * Handles the edit-remark choice from the long-press menu. It closes that menu, opens a remark
 * input dialog on confirmDialogFactory and wires the dialog's save and cancel buttons.
 */
package com.movie.information.activity;

import android.view.View;

class RemarkEditClickListener implements View.OnClickListener {
    final FriendActivityItemLongClickListener parent;

    RemarkEditClickListener(FriendActivityItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();// 关闭“编辑或删除”对话框
        parent.activity.confirmDialogFactory.createInputDialog("修改备注名", "请输入备注名称", "确定", "取消");
        // Both listeners keep this object so they can reach the activity through parent.parent.
        parent.activity.confirmDialogFactory.okTextView
                .setOnClickListener(new RemarkSaveClickListener(this));
        parent.activity.confirmDialogFactory.noTextView
                .setOnClickListener(new RemarkCancelClickListener(this));
    }
}
