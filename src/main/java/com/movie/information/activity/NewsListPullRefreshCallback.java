/*
 * Handles a pull-to-refresh of the news list. On success the shown rows are replaced instead of
 * appended to, and RefreshComplete closes the refresh header on both outcomes. Auto-fetch and the
 * footer follow the same page-size rule as load-more.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceNewsListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class NewsListPullRefreshCallback implements ResultCallback<List<ResourceNewsListBean>> {
    final ResourceNewsListActivity activity;

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    NewsListPullRefreshCallback(ResourceNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String msg) {
        // Only the empty-data message clears the shown list; any other failure leaves the old rows
        // on screen.
        if (msg != null && msg.equals("数据为空")) {
            activity.newsList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, msg);
        // Every failure also turns auto-fetch off and hides the footer, even when old rows are
        // still shown.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceNewsListBean> result) {
        activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        // An empty result keeps the previous rows and only stops further fetching.
        if (result.size() > 0) {
            activity.newsList.clear();
            activity.newsList.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // A full page, such as 10 rows with pageSize 10, keeps load-more available; a shorter
            // page disables it.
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
