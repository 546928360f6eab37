/*
 * Click handler on the delete confirmation. It closes the dialog first, then runs
 * DeleteEducationTask with an EducationDeleteCallback that reloads the list once the task reports
 * back.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.task.DeleteEducationTask;

/**
 * 删除教育经历
 */
class EducationDeleteListener implements View.OnClickListener {

    final EducationgActivity activity;

    private final String educationId;

    EducationDeleteListener(EducationgActivity activity, String educationId) {
        this.activity = activity;
        this.educationId = educationId;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogFactory.closeDialog();

        DeleteEducationTask deleteEducationTask = new DeleteEducationTask(
                new EducationDeleteCallback(this));
        // The task receives three strings: the education id captured at construction, then the uid
        // from DataBaseUtils.getUid twice.
        deleteEducationTask.execute(new String[]{educationId, DataBaseUtils.getUid(this.activity.context), DataBaseUtils.getUid(this.activity.context)});
    }
}
