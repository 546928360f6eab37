/*
 * Confirm handler for the new-group input dialog. It reads the typed name from et_change and, when
 * the name is not empty, closes the dialog, hides input and passes the name to
 * FriendActivity.addGroup.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class CreateGroupConfirmListener implements View.OnClickListener {
    final CreateGroupButtonListener parent;

    CreateGroupConfirmListener(CreateGroupButtonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        // Null or empty text takes the else branch, which shows a toast and leaves the dialog open
        // so the user can type again.
        if (parent.activity.dialogFactory.et_change.getText() != null
                && !parent.activity.dialogFactory.et_change.getText()
                        .toString().equals("")) {
            parent.activity.dialogFactory.closeDialog();
            Utils.hideInput(parent.activity.context);
            parent.activity.addGroup(parent.activity.dialogFactory.et_change
                    .getText().toString());
        } else {

            Utils.showToast(parent.activity.context, "分组名不能为空");
        }
    }
}
