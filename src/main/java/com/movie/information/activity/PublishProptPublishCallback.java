/*
 * Shows the progress dialog while a publish request runs and reports failures with the given
 * message. On success, it closes the screen with a result code.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishProptPublishCallback implements ResultCallback<Void> {
    final PublishNRProptActivity activity;

    PublishProptPublishCallback(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable throwable, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "发布成功");
        Intent intent = new Intent();
        // Result code 901 with an empty intent tells the caller that the publish worked. It is set
        // before finish so that it is delivered.
        activity.setResult(901, intent);
        activity.finish();
    }
}
