/*
 * Opens the detail screen for a tapped recruit search row once that row's detail fetch returns.
 * onStart shows the progress dialog and blocks item clicks. onSuccess dismisses it, puts the
 * fetched bean and the row's id into the activity's shared intent, and starts
 * ResourceRecruitDetailActivity. onError dismisses the dialog, allows clicks again and shows the
 * message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class KeywordRecruitDetailCallback implements ResultCallback<ResourceRecruitDetailBean> {
    final KeywordSearchActivity activity;
    /**
     * Tapped row position, one ahead of its recruitList index.
     */
    private final int position;

    KeywordRecruitDetailCallback(KeywordSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.itemClickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceRecruitDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceRecruitDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // The id comes from the list row: position 5 reads recruitList.get(4).
        activity.intent.putExtra("id", activity.recruitList.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    /**
     * Clicks come back on so another row can be tapped after a failure.
     */
    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        activity.progDialog.dismiss();
        activity.itemClickEnabled = true;
        Utils.showToast(activity.context, message);
    }
}
