/*
 * Confirm handler for the add-group dialog: it rejects an empty group name with a toast, and
 * otherwise closes the dialog, hides the soft keyboard and hands the typed name to the fragment's
 * requestFriendInfo.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

/**
 * 监听添加组
 */
class AddGroupConfirmListener implements View.OnClickListener {
    final com.movie.information.activity.FriendFragment owner;
    AddGroupConfirmListener(com.movie.information.activity.FriendFragment friendFragment) {
        this.owner = friendFragment;
    }
    @Override
    public void onClick(View v) {
        // A null text or an empty string keeps the dialog open, so the user can correct the name
        // and press confirm again.
        if (owner.dialogFactory.et_change.getText() == null
                || owner.dialogFactory.et_change.getText().toString()
                .equals("")) {
            Utils.showToast(owner.getActivity(),
                    "分组名不能为空");
        } else {
            owner.dialogFactory.closeDialog();
            Utils.hideInput(owner.getActivity());
            owner.requestFriendInfo(owner.dialogFactory.et_change
                    .getText().toString());
        }
    }
}
