/*
 * Handles the delete-group menu item by closing the management menu and asking for confirmation in
 * alertDialog; the confirm listener performs the checks and the request, while the cancel listener
 * only closes the dialog.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.view.DialogFactory;

//删除分组
class DeleteGroupMenuClickListener implements View.OnClickListener {
    final com.movie.information.activity.FriendItemLongClickListener owner;
    DeleteGroupMenuClickListener(com.movie.information.activity.FriendItemLongClickListener friendItemLongClickListener) {
        this.owner = friendItemLongClickListener;
    }
    @Override
    public void onClick(View v) {
        owner.owner.dialogFactory.closeDialog();
        if (owner.owner.alertDialog == null) {
            owner.owner.alertDialog = new DialogFactory(owner.owner.getActivity());
        }
        owner.owner.alertDialog.createMakeSureDialog("删除分组", "是否删除分组？", "确定",
                "取消");

        // setOnClickListener replaces any earlier handler, so only the handlers for the latest
        // menu choice stay attached to the reused buttons.
        owner.owner.alertDialog.okTextView.setOnClickListener(new com.movie.information.activity.FriendFragmentDeleteGroupConfirmListener(this));
        owner.owner.alertDialog.noTextView.setOnClickListener(new com.movie.information.activity.FriendFragmentDeleteGroupCancelListener(this));
    }
}
