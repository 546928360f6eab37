/*
 * Appends the next page of recording-studio items to the list screen and decides whether the
 * pull-down view should keep fetching more. Every outcome first ends the pending load-more through
 * notifyDidMore.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class StudioListLoadMoreCallback implements ResultCallback<List<ResourceRecordingStudioListBean>> {
    final ResourceRecordingStudioListActivity activity;

    StudioListLoadMoreCallback(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        activity.pullDownView.notifyDidMore();
        // The empty-data message means there are no further pages, so auto-fetch and the footer
        // are turned off. Any other error steps page back by one, so the next load-more requests
        // the same page again.
        if (error != null && error.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecordingStudioListBean> resultList) {
        activity.pullDownView.notifyDidMore();
        if (resultList.size() > 0) {
            activity.items.addAll(resultList);
            activity.adapter.notifyDataSetChanged();

            // A full page suggests more may follow: if pageSize were 10, then 10 results keep
            // auto-fetch and the footer on, while 7 results turn them off.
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
