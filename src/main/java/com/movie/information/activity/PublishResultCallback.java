/*
 * Handles the outcome of publishing a new studio entry. Start shows the progress dialog. An error
 * dismisses it and toasts the given message. Success toasts a fixed message, sets result code 901
 * for the screen that launched this one, and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishResultCallback implements ResultCallback<Void> {
    final PublishNRStudioActivity activity;

    PublishResultCallback(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        this.activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        this.activity.sDialog.dismiss();
        Utils.showToast(this.activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        this.activity.sDialog.dismiss();
        Utils.showToast(this.activity.mContext, "\u53d1\u5e03\u6210\u529f");
        Intent intent = new Intent();
        // The intent carries no extras, so the caller learns of success only from the result code.
        this.activity.setResult(901, intent);
        this.activity.finish();
    }
}
