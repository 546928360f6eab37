/*
 * Replaces the recording-studio list with a freshly loaded first page and sets whether more pages
 * can be auto-fetched. It matches the pull-refresh callback, except that success does not call
 * RefreshComplete.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class StudioListRefreshCallback implements ResultCallback<List<ResourceRecordingStudioListBean>> {
    final ResourceRecordingStudioListActivity activity;

    StudioListRefreshCallback(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        // The empty-data message empties the list, while any other error leaves the current rows
        // shown. Either way the refresh ends and load-more is switched off.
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
        // An empty result keeps the old rows, since clearing happens only inside this branch.
        if (resultList.size() > 0) {
            activity.items.clear();
            activity.items.addAll(resultList);

            activity.adapter.notifyDataSetChanged();

            // With a pageSize of 10, for example, 10 rows keep load-more and the footer on, while
            // 4 rows turn them off.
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
