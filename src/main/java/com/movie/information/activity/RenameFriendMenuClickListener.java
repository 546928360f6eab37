/*
 * Handles the rename-remark menu item: it closes the management menu, shows an input dialog in
 * alertDialog (created on first use), and attaches the confirm and cancel listeners for a friend
 * remark.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.view.DialogFactory;

//修改备注名
class RenameFriendMenuClickListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    RenameFriendMenuClickListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
        if (owner.owner.alertDialog == null) {
            owner.owner.alertDialog = new DialogFactory(owner.owner.getActivity());
        }
        owner.owner.alertDialog.createInputDialog("修改备注名", "请输入备注名称",
                "确定", "取消");

        // Both listeners keep this instance so they can reach the fragment through owner.owner.
        owner.owner.alertDialog.okTextView.setOnClickListener(new com.movie.information.activity.RenameFriendConfirmListener(this));
        owner.owner.alertDialog.noTextView.setOnClickListener(new com.movie.information.activity.RenameFriendCancelListener(this));
    }
}
