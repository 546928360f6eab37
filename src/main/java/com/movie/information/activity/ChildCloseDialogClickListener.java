/*
 * Click handler that reaches the activity through its GroupDeleteClickListener and closes the
 * dialog held by the activity's confirmDialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

class ChildCloseDialogClickListener implements View.OnClickListener {
    final GroupDeleteClickListener     parent;

    ChildCloseDialogClickListener(GroupDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.listener.activity.confirmDialogFactory.closeDialog();
    }
}
