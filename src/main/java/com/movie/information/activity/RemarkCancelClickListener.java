/*
 * Cancel handler of the remark input dialog: it calls Utils.hideInput first, then closes the
 * confirmDialogFactory dialog, reaching the activity through two parent links.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class RemarkCancelClickListener implements View.OnClickListener {
    final RemarkEditClickListener parent;

    RemarkCancelClickListener(RemarkEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Utils.hideInput(parent.parent.activity.context);
        parent.parent.activity.confirmDialogFactory.closeDialog();
    }
}
