/*
 * Reports the result of editing an existing recruit entry: a progress dialog covers the task, an
 * error shows the task's message, and success returns to the published list screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishRecruitEditCallback implements ResultCallback<Void> {

    final PublishNRRecruitActivity activity;

    PublishRecruitEditCallback(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.progDialog.dismiss();
        // The screen stays open after an error, so the form can be sent again.
        Utils.showToast(activity.context, strMsg);

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, "修改成功");
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP an existing PublishedNRActivity is brought forward and the
        // activities above it are cleared instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity.context, PublishedNRActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
