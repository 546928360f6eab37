/*
 * Reports the outcome of a task that edits an urgent notice. The progress dialog is shown on start
 * and dismissed on either outcome, and an error shows the task's message. On success it returns to
 * PublishedNRActivity and closes this screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EditUrgentNoticeCallback implements ResultCallback<Void> {
    final PublishNRUrgentNoticeActivity activity;

    EditUrgentNoticeCallback(PublishNRUrgentNoticeActivity activity) {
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
        Utils.showToast(activity.context, "修改成功");
        Intent intent = new Intent();
        // SINGLE_TOP together with CLEAR_TOP reuses a PublishedNRActivity already in the task and
        // drops the screens above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity.context, PublishedNRActivity.class);
        activity.startActivity(intent);
        // The keyboard is hidden before finish, while this activity's context is still in use.
        Utils.hideInput(activity.context);
        activity.finish();
    }
}
