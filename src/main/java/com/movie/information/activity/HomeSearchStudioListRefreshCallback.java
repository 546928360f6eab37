/*
 * Handles a full reload of the studio results in KeywordHomeSearchActivity. A loading layout is
 * shown while the task runs. Success replaces studioResults and sets whether the pull-down view
 * may fetch more pages. Failure hides the loader, may empty the list, shows the message and ends
 * the refresh state.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class HomeSearchStudioListRefreshCallback implements ResultCallback<List<ResourceStudioListBean>> {
    final KeywordHomeSearchActivity activity;

    HomeSearchStudioListRefreshCallback(KeywordHomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        // Only this exact message clears the rows and turns paging off; any other error keeps the
        // current rows.
        if (message != null && message.equals("数据为空")) {
            activity.studioResults.clear();
            activity.studioAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Ends the pull-down refresh state after every error, whether or not the list was cleared.
        activity.pullDownView.RefreshComplete();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task,
            List<ResourceStudioListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        // A successful empty reply leaves the old rows in place and only disables paging.
        if (result.size() > 0) {
            activity.studioResults.clear();
            activity.studioResults.addAll(result);
            activity.studioAdapter.notifyDataSetChanged();
            // With pageSize 10, a reply of 10 rows keeps auto-fetch and the footer on; a reply of
            // 6 turns both off.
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
