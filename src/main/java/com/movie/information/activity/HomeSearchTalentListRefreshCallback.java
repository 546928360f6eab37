/*
 * Handles a full reload of the talent results in KeywordHomeSearchActivity. A loading layout is
 * shown while the task runs. Success replaces talentResults and sets whether more pages may be
 * fetched. Failure hides the loader and header, ends the refresh state, may empty the list and
 * shows the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class HomeSearchTalentListRefreshCallback implements ResultCallback<List<ResourceTalentListBean>> {
    final KeywordHomeSearchActivity activity;

    HomeSearchTalentListRefreshCallback(KeywordHomeSearchActivity activity) {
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
        // The header is hidden and the refresh state ended before the message check, so both
        // happen for every error.
        activity.pullDownView.setHideHeader();
        activity.pullDownView.RefreshComplete();
        // Only this exact message clears the rows and stops paging; other errors keep what is
        // shown.
        if (message != null && message.equals("数据为空")) {
            activity.talentResults.clear();
            activity.talentAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task,
            List<ResourceTalentListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        // An empty successful reply keeps the old rows and just turns paging off.
        if (result.size() > 0) {
            activity.talentResults.clear();
            activity.talentResults.addAll(result);
            activity.talentAdapter.notifyDataSetChanged();
            // With pageSize 10, 10 rows leave auto-fetch and the footer on, while 3 rows turn both
            // off.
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
