/*
 * Confirms deleting one work under a profession: it closes the dialog first, then runs
 * DeleteWorkTask for the work and profession ids with the stored uid and the device id, reporting
 * to ProfessionWorkDeleteCallback.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.DeleteWorkTask;

class ProfessionWorkDeleteClickListener implements View.OnClickListener {

    final MyProfessionalListActivity activity;
    /**
     * Both ids are fixed when the listener is made, so each row needs its own listener.
     */
    private final String workId;
    private final String professionId;

    ProfessionWorkDeleteClickListener(MyProfessionalListActivity activity, String workId, String professionId) {
        this.activity = activity;
        this.workId = workId;
        this.professionId = professionId;
    }

    @Override
    public void onClick(View v) {
        activity.dialogFactory.closeDialog();
        // Argument order (workId, professionId, uid, device) must match what DeleteWorkTask
        // expects.
        new DeleteWorkTask(new ProfessionWorkDeleteCallback(this)).execute(workId, professionId, DataBaseUtils.getUid(activity.context), Utils.getDeviceID(activity.context));
    }
}
