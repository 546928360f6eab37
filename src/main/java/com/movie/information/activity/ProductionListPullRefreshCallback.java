/*
 * Handles a pull-to-refresh of the post-production list. On success the rows in activity.items are
 * replaced instead of appended to, and RefreshComplete closes the refresh header on both outcomes.
 * Auto-fetch and the footer follow the page-size rule used by load-more.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProductionListPullRefreshCallback implements ResultCallback<List<ResourcePostProductionListBean>> {
    final ResourcePostProductionListActivity activity;

    ProductionListPullRefreshCallback(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String msg) {
        // Only the empty-data message wipes the shown rows; other failures keep the stale list
        // visible.
        if (msg != null && msg.equals("数据为空")) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, msg);
        // On any failure the header is closed and further fetching is stopped, whatever remains on
        // screen.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourcePostProductionListBean> result) {
        activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        // An empty result keeps the previous items and only disables loading more.
        if (result.size() > 0) {
            activity.items.clear();
            activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // A full page, such as 20 rows with pageSize 20, keeps load-more available; anything
            // shorter disables it.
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
