/*
 * Reports the result of publishing a new recording studio entry: sDialog while it runs, the task's
 * message as a toast on error, and on success result code 901 before finishing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishStudioPublishCallback implements ResultCallback<Void> {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioPublishCallback(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, strMsg);

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "发布成功");
        Intent intent = new Intent();
        // The intent carries no data; the caller only learns from result code 901 that publishing
        // succeeded.
        activity.setResult(901, intent);
        activity.finish();
    }

}
