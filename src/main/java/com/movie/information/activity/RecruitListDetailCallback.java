package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitDetailBean;
import com.movie.information.task.ResultCallback;

/**
 * Opens the recruit detail screen once the detail of a tapped row arrives.
 */
class RecruitListDetailCallback implements ResultCallback<ResourceRecruitDetailBean> {
    final ResourceRecruitListActivity activity;
    private final String id;

    RecruitListDetailCallback(ResourceRecruitListActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        // Row taps stay blocked while the detail loads; onResume or onError allow them again.
        activity.canClick = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceRecruitDetailBean bean) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceRecruitDetailActivity.class);
        activity.intent.putExtra("bean", bean);
        activity.intent.putExtra("id", id);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        activity.progDialog.dismiss();
        activity.canClick = true;
    }
}
