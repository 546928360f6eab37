/*
 * Handles the outcome of the asynchronous edit request for an entry that was already published.
 * Start shows the shared progress dialog, and both outcomes dismiss it and toast a fixed message.
 * On success it opens the published-list screen with two intent flags set, then finishes the form
 * so back does not return to it.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EditResultCallback implements ResultCallback<Void> {
    final PublishNRStudioActivity activity;

    EditResultCallback(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        this.activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        this.activity.sDialog.dismiss();
        // The message passed in is ignored here, so the user sees the same fixed failure text for
        // every error.
        Utils.showToast(this.activity.mContext, "\u4fee\u6539\u5931\u8d25");
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        this.activity.sDialog.dismiss();
        Utils.showToast(this.activity.mContext, "\u4fee\u6539\u6210\u529f");
        Intent intent = new Intent();
        intent.addFlags(536870912);
        intent.addFlags(67108864);
        intent.setClass(this.activity.mContext, PublishedNRActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
