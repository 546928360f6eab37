/*
 * Cancel-button listener for the delete dialog: a click only closes the dialog through the
 * activity's mDialogFactory and leaves the collected list as it is.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 关闭对话框（删除收藏的取消按钮）的点击监听器
 */
class CollectionCloseDialogClickListener implements View.OnClickListener {
    final MyCollectionActivity activity;

    CollectionCloseDialogClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogFactory.closeDialog();
    }
}
