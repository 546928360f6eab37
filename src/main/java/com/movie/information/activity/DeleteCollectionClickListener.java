/*
 * Confirm-button listener for deleting one collected item: it closes the dialog, then starts a
 * DeleteCollectionResourceTask whose result goes to a DeleteCollectionCallback bound to the
 * clicked position.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.task.DeleteCollectionResourceTask;

/**
 * 删除收藏确认按钮的点击监听器
 */
class DeleteCollectionClickListener implements View.OnClickListener {
    private final String id;
    private final String typeId;
    private final int position;
    final MyCollectionActivity activity;

    DeleteCollectionClickListener(MyCollectionActivity activity, String typeId, String id, int position) {
        this.activity = activity;
        this.typeId = typeId;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.mDialogFactory.closeDialog();
        // Building the callback before execute snapshots the list item at this position; the task
        // gets the type id, the item id and values from DataBaseUtils.getUid.
        new DeleteCollectionResourceTask(new DeleteCollectionCallback(this, position)).execute(typeId, id, DataBaseUtils.getUid(activity.mContext), DataBaseUtils.getUid(activity.mContext));
    }
}
