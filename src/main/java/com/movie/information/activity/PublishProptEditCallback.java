/*
 * Wraps the edit request in the progress dialog and fixed toasts. On success, it returns to the
 * published list and closes this screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishProptEditCallback implements ResultCallback<Void> {
    final PublishNRProptActivity activity;

    PublishProptEditCallback(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable throwable, String msg) {
        // The message passed in is ignored here; the user always sees the same failure text.
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改失败");
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改成功");
        Intent intent = new Intent();
        // SINGLE_TOP with CLEAR_TOP brings an existing PublishedNRActivity forward and removes the
        // screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity.mContext, PublishedNRActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
