/*
 * Handles a full reload of the scene results in KeywordHomeSearchActivity. A loading layout is
 * shown while the task runs. Success replaces sceneResults and sets whether more pages may be
 * fetched. Failure hides the loader, may empty the list, shows the message and ends the refresh
 * state.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SceneListRefreshCallback implements ResultCallback<List<ResourceSceneListBean>> {
    final KeywordHomeSearchActivity activity;

    SceneListRefreshCallback(KeywordHomeSearchActivity activity) {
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
        // Only this exact message clears the rows and stops paging; other errors keep the shown
        // rows.
        if (message != null && message.equals("数据为空")) {
            activity.sceneResults.clear();
            activity.sceneAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Ends the pull-down refresh state on every error path.
        activity.pullDownView.RefreshComplete();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceSceneListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        // An empty successful reply keeps the old rows and only disables paging.
        if (result.size() > 0) {
            activity.sceneResults.clear();
            activity.sceneResults.addAll(result);
            activity.sceneAdapter.notifyDataSetChanged();
            // With pageSize 10, a reply of 10 rows keeps auto-fetch and the footer on; 5 rows turn
            // both off.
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
