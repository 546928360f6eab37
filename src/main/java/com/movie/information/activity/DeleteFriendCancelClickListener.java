/*
 * Cancel handler of the delete-friend confirmation that walks two parent links to the activity and
 * closes its confirmDialogFactory dialog.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteFriendCancelClickListener implements View.OnClickListener {
    final DeleteFriendClickListener parent;

    DeleteFriendCancelClickListener(DeleteFriendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.activity.confirmDialogFactory.closeDialog();
    }
}
