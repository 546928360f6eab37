/*
 * Handles the load-more request of the news list. Results are appended to activity.newsList, and
 * the pull-down view's auto-fetch and footer are turned on or off depending on whether another
 * page may follow. Both outcomes first call notifyDidMore.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceNewsListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class NewsListLoadMoreCallback implements ResultCallback<List<ResourceNewsListBean>> {
    final ResourceNewsListActivity activity;

    NewsListLoadMoreCallback(ResourceNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String msg) {
        activity.pullDownView.notifyDidMore();
        // The empty-data message ends paging: auto-fetch is turned off, the footer is hidden and
        // page is left as it is.
        if (msg != null && msg.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // Any other failure steps page back by one, for example from 3 to 2, and keeps the
            // footer showing so the user can try again.
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceNewsListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            activity.newsList.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // With pageSize 10, a result of 10 rows keeps auto-fetch on, while 7 rows count as the
            // last page and turn it off.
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
