/*
 * Handles a reload of the post-production list. On success the rows in activity.items are
 * replaced, and auto-fetch and the footer are set by page size as in the other list callbacks.
 * Unlike pull-refresh, success calls notifyDidMore but not RefreshComplete.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProductionListReloadCallback implements ResultCallback<List<ResourcePostProductionListBean>> {
    final ResourcePostProductionListActivity activity;

    ProductionListReloadCallback(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        // Only the empty-data message clears the list; other errors leave the current rows in
        // place.
        if (msg != null && msg.equals("数据为空")) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, msg);
        // Failure closes the refresh header and stops auto-fetch in every case.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourcePostProductionListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            activity.items.clear();
            activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // With pageSize 20, 20 rows leave load-more on and 9 rows turn it off.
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
