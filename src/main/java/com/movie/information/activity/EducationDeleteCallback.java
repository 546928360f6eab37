/*
 * Callback for deleting an education entry; it reaches the activity through the
 * EducationDeleteListener that created it. On success it shows 删除成功 and on error the error text.
 * Either way it reloads the education list, so the list is fetched again whether or not the delete
 * went through.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EducationDeleteCallback implements ResultCallback<Void> {

    final EducationDeleteListener listener;

    EducationDeleteCallback(EducationDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
            String errMsg) {
        Utils.showToast(this.listener.activity.context, errMsg);
        listener.activity.loadEducationList();
    }

    /**
     * Does nothing, so no progress indicator is shown while a delete runs.
     */
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        Utils.showToast(this.listener.activity.context, "删除成功");
        listener.activity.loadEducationList();
    }
}
