/*
 * Handles the rename-group menu item: it closes the group management menu, opens an input dialog
 * in the shared alertDialog (created on first use), and attaches the rename-group confirm and
 * cancel listeners.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.view.DialogFactory;

//修改分组
class RenameGroupMenuClickListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    RenameGroupMenuClickListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
        if (owner.owner.alertDialog == null) {
            owner.owner.alertDialog = new DialogFactory(owner.owner.getActivity());
        }
        owner.owner.alertDialog.createInputDialog("修改分组", "请输入分组名称",
                "确定", "取消");

        // alertDialog is shared with the delete and friend dialogs, so its button listeners are
        // replaced each time it is shown.
        owner.owner.alertDialog.okTextView.setOnClickListener(new RenameGroupConfirmListener(this));
        owner.owner.alertDialog.noTextView.setOnClickListener(new RenameGroupCancelListener(this));
    }
}
