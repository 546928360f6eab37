/*
 * Reports the result of publishing a new recruit entry: a progress dialog while it runs, the
 * task's message as a toast on error, and on success result code 901 before finishing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishRecruitSaveCallback implements ResultCallback<Void> {

    final PublishNRRecruitActivity activity;

    PublishRecruitSaveCallback(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, strMsg);

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, "发布成功");
        Intent intent = new Intent();
        // The intent carries no data; the caller only sees result code 901 as the sign that
        // publishing succeeded.
        activity.setResult(901, intent);
        activity.finish();
    }

}
