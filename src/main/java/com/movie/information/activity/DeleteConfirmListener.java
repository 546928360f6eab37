/*
 * Handles the confirm button of the delete dialog: it closes the dialog, deletes the fragment's
 * selected message and reloads the message list.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener{
    final MenuDeleteClickListener parent;
    DeleteConfirmListener(MenuDeleteClickListener menuDeleteClickListener) {
        this.parent=menuDeleteClickListener;
    }
    @Override
    public void onClick(View arg0) {
        parent.fragment.confirmDialog.closeDialog();
        // If delete() throws, the reload is skipped and the error is only printed.
        try {
            parent.fragment.selectedMessage.delete();
            parent.fragment.reloadMessageList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
