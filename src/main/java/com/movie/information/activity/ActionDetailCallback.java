/*
 * Drives the detail fetch started from the action list: while the request runs it shows the
 * progress dialog and blocks list taps, then opens ActionDetailActivity2 with the fetched bean and
 * the action id, or on failure just restores taps.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ActionDetailBean;
import com.movie.information.task.ResultCallback;

class ActionDetailCallback implements ResultCallback<ActionDetailBean> {

    final ActionListActivity activity;
    private final String actionId;

    ActionDetailCallback(ActionListActivity activity, String actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        // Cleared here and set back only in onError; the success path leaves it false.
        activity.itemClickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ActionDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ActionDetailActivity2.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", actionId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        activity.progDialog.dismiss();
        activity.itemClickEnabled = true;
    }
}
