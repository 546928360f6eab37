/*
 * Reports the outcome of a task that publishes an urgent notice. The progress dialog is shown on
 * start and dismissed on both outcomes, and an error shows the task's message. On success it shows
 * a fixed toast and finishes with result code 901.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishUrgentNoticeCallback implements ResultCallback<Void> {
    final PublishNRUrgentNoticeActivity activity;

    PublishUrgentNoticeCallback(PublishNRUrgentNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, "发布成功");
        Intent intent1 = new Intent();
        // The empty intent carries no data, so the caller learns only the code 901.
        activity.setResult(901, intent1);
        activity.finish();
    }

}
