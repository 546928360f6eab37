/*
 * Handles the result of publishing a new entry. The progress dialog wraps the task. An error shows
 * two toasts, a fixed failure note and then the task's message. Success shows a toast, sets result
 * code 901 and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNREquipmentPublishCallback implements ResultCallback<Void> {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentPublishCallback(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "发布失败");
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "发布成功");
        Intent mintent = new Intent();
        // The result intent carries no extras, so the caller receives only the result code.
        activity.setResult(901, mintent);
        activity.finish();
    }
}
