/*
 * Cancel handler for the new-group input dialog that goes through the parent button listener to
 * close the activity's dialogFactory dialog.
 */
package com.movie.information.activity;

import android.view.View;

class CreateGroupCancelListener implements View.OnClickListener {
    final CreateGroupButtonListener parent;

    CreateGroupCancelListener(CreateGroupButtonListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.dialogFactory.closeDialog();
    }
}
