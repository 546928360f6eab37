/*
 * Callback for the add-education request. onStart shows the activity's progDialog, and onError
 * shows the error text and dismisses it. onSuccess dismisses it, shows 添加成功 and finishes the
 * activity.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EducationAddCallback implements ResultCallback<Void> {

    final EducationgAddAcitivty activity;

    EducationAddCallback(EducationgAddAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
            String errMsg) {
        Utils.showToast(activity.context, errMsg);
        // The form is left open on error, so the entered values remain for another attempt.
        activity.progDialog.dismiss();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, "添加成功");
        activity.finish();
    }
}
