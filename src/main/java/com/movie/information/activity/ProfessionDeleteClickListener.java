/*
 * Confirms deleting a profession item: closes the dialog first, then runs FetchGroupTask with a
 * ProfessionDeleteCallback.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.task.FetchGroupTask;

class ProfessionDeleteClickListener implements View.OnClickListener {

    final MyProfessionalListActivity activity;
    private final String itemId;

    ProfessionDeleteClickListener(MyProfessionalListActivity activity, String itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
        // Arguments go as item id, then the uid from DataBaseUtils in both the second and third
        // positions.
        new FetchGroupTask(new ProfessionDeleteCallback(this)).execute(itemId, DataBaseUtils.getUid(activity.context), DataBaseUtils.getUid(activity.context));
    }
}
