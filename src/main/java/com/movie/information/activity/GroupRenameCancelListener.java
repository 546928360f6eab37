/*
 * Cancels a group rename by hiding the soft keyboard opened for the name input, then closing the
 * input dialog without changing anything.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class GroupRenameCancelListener implements View.OnClickListener {
    final GroupEditClickListener listener;
    GroupRenameCancelListener(GroupEditClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        Utils.hideInput(listener.listener.activity.context);
        listener.listener.activity.confirmDialogFactory.closeDialog();
    }
}
