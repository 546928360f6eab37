/*
 * Moves from the long-press menu to a delete confirmation: it closes the menu, then builds the
 * confirm dialog on the fragment's shared DialogFactory.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.view.DialogFactory;

/** 
 *@说明：删除消息
 */
class MenuDeleteClickListener implements View.OnClickListener{
    final MessageFragment fragment;
    MenuDeleteClickListener(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }
    @Override
    public void onClick(View arg0) {
        fragment.menuDialog.closeDialog();
        // The confirm dialog is created once per fragment and then reused, and its two buttons get
        // new confirm and cancel listeners each time it is built.
        if (fragment.confirmDialog == null) {
            fragment.confirmDialog = new DialogFactory(fragment.getActivity());
        }
        fragment.confirmDialog.createMakeSureDialog("删除信息",
                "是否删除信息？", "确定", "取消");
        fragment.confirmDialog.okTextView
                .setOnClickListener(new DeleteConfirmListener(this));
        fragment.confirmDialog.noTextView
        .setOnClickListener(new DeleteCancelListener(this));
    }
}
