package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Adds the next loaded page to the media result list.
 */
class MediaListMoreCallback implements ResultCallback<List<ResourceMediaListBean>> {
    final KeywordHomeSearchActivity activity;

    MediaListMoreCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        // This exact message means no further page and stops fetching; the current rows stay.
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.notifyDidMore();
            activity.mediaAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs after every error, so the pull-to-refresh state always ends.
        activity.pullDownView.RefreshComplete();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceMediaListBean> result) {
        activity.pullDownView.notifyDidMore();
        // result must not be null here.
        if (result.size() > 0) {
            // Each page is added below the current rows. An empty successful reply keeps them
            // and only hides the footer.
            activity.mediaResults.addAll(result);
            activity.mediaAdapter.notifyDataSetChanged();
            // With pageSize 10, a reply of ten rows allows loading more and six rows ends paging.
            if (result.size() >= activity.pageSize) {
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
