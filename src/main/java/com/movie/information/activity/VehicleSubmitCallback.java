/*
 * Reports the outcome of publishing a new vehicle resource. sDialog is shown on start and
 * dismissed on either outcome, and an error shows the task's message. On success it shows a fixed
 * toast and finishes with result code 901 and an empty intent.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VehicleSubmitCallback implements ResultCallback<Void> {
    final PublishNRVelhicleActivity activity;

    VehicleSubmitCallback(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "发布成功");
        Intent intent = new Intent();
        activity.setResult(901, intent);
        activity.finish();
    }
}
