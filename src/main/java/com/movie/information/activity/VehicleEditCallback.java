/*
 * Reports the outcome of a vehicle-resource edit, with sDialog wrapping the task. An error shows a
 * fixed failure toast rather than the task's message. On success it returns to
 * PublishedNRActivity, clears the screens above it, and finishes this one.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VehicleEditCallback implements ResultCallback<Void> {
    final PublishNRVelhicleActivity activity;

    VehicleEditCallback(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改失败");
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改成功");
        Intent intent = new Intent();
        // Both flags together bring an existing PublishedNRActivity to the front and close
        // everything stacked above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity.mContext, PublishedNRActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
