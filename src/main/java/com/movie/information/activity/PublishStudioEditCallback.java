/*
 * Reports the result of editing an existing recording studio entry: sDialog covers the task, an
 * error gives a failure toast, and success returns to the published list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishStudioEditCallback implements ResultCallback<Void> {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioEditCallback(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.sDialog.dismiss();
        // Unlike the recruit edit callback, the task's message is not shown; every error gives the
        // same fixed failure toast.
        Utils.showToast(activity.mContext, "修改失败");

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改成功");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With CLEAR_TOP and SINGLE_TOP an existing PublishedNRActivity comes forward and the
        // screens above it are cleared rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity.mContext, PublishedNRActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
