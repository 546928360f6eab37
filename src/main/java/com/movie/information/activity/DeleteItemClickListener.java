/*
 * Click handler for the delete confirmation. It closes the activity's dialog, then starts a
 * DeleteResourcesTask whose result goes to a DeleteCallback built with this listener and its list
 * position.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DeleteResourcesTask;

class DeleteItemClickListener implements View.OnClickListener {
    final PublishedNRActivity activity;
    private final String itemId;
    private final String typeId;
    private final int position;

    DeleteItemClickListener(PublishedNRActivity activity2, String str, String str2, int i) {
        this.activity = activity2;
        this.itemId = str;
        this.typeId = str2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the task starts, so a failed delete leaves no dialog open,
        // only the toast from the callback.
        this.activity.dialogFactory.closeDialog();
        // The four task arguments are in this order: item id, type id, the stored user id, then
        // the device id.
        new DeleteResourcesTask(new DeleteCallback(this, this.position)).execute(new String[]{this.itemId, this.typeId, DataBaseUtils.getUid(this.activity.context), Utils.getDeviceID(this.activity.context)});
    }
}
