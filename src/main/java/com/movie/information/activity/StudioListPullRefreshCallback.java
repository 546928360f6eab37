/*
 * Replaces the recording-studio list with a fresh first page after a pull-to-refresh. It ends the
 * refresh indicator in every case and sets whether more pages can be auto-fetched.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class StudioListPullRefreshCallback implements ResultCallback<List<ResourceRecordingStudioListBean>> {
    final ResourceRecordingStudioListActivity activity;

    StudioListPullRefreshCallback(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        // Only the empty-data message clears the list; other errors keep the current items on
        // screen while still stopping auto-fetch and hiding the footer.
        if (error != null && error.equals("数据为空")) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, error);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecordingStudioListBean> resultList) {
        activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        if (resultList.size() > 0) {
            // The list is cleared only when new rows arrived, so an empty success keeps the old
            // rows.
            activity.items.clear();
            activity.items.addAll(resultList);

            activity.adapter.notifyDataSetChanged();

            // A result at least pageSize long enables load-more; a shorter one, such as 7 rows
            // with a pageSize of 10, disables it.
            if (resultList.size() >= activity.pageSize) {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            } else {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }

        } else {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }
}
