/*
 * Closes the delete confirmation dialog without deleting anything, reaching the dialog through the
 * menu listener's fragment.
 */
package com.movie.information.activity;

import android.view.View;

class DeleteCancelListener implements View.OnClickListener{
    final MenuDeleteClickListener parent;

    DeleteCancelListener(MenuDeleteClickListener menuDeleteClickListener) {
        this.parent=menuDeleteClickListener;
    }

    @Override
    public void onClick(View arg0) {
        parent.fragment.confirmDialog.closeDialog();
    }

}
