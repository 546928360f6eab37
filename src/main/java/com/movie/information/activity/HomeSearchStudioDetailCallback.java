/*
 * Opens ResourceStudioDetailActivity after the detail for a tapped studio row has loaded, carrying
 * the loaded bean and the row's id in the activity's shared intent. While the task runs, a
 * progress dialog shows and clickEnabled is false. Only onError sets clickEnabled back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HomeSearchStudioDetailCallback implements ResultCallback<ResourceStudioDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Row position of the tap, one ahead of the index in studioResults, so it must be at least 1.
     */
    private final int position;

    HomeSearchStudioDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceStudioDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceStudioDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // Looks up the id when the reply arrives, e.g. position 1 reads index 0, so studioResults
        // must not have been reloaded in between.
        activity.intent.putExtra("id",
                activity.studioResults.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.progDialog.dismiss();
        activity.clickEnabled = true;
        Utils.showToast(activity.context, message);
    }
}
