/*
 * Cancel button of the rename-remark input dialog; it hides the soft keyboard raised by the input
 * field before closing alertDialog.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class RenameFriendCancelListener implements View.OnClickListener {
    final com.movie.information.activity.RenameFriendMenuClickListener owner;
    RenameFriendCancelListener(com.movie.information.activity.RenameFriendMenuClickListener renameFriendMenuClickListener) {
        this.owner = renameFriendMenuClickListener;
    }
    @Override
    public void onClick(View v) {
        Utils.hideInput(owner.owner.owner.getActivity());
        owner.owner.owner.alertDialog.closeDialog();
    }
}
