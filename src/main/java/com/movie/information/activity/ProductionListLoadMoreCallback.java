/*
 * Handles the load-more request of the post-production list. Results are appended to
 * activity.items, and the pull-down view's auto-fetch and footer are turned on or off depending on
 * whether another page may follow. Both outcomes first call notifyDidMore.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProductionListLoadMoreCallback implements ResultCallback<List<ResourcePostProductionListBean>> {
    final ResourcePostProductionListActivity activity;

    ProductionListLoadMoreCallback(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String msg) {
        activity.pullDownView.notifyDidMore();
        // The empty-data message ends paging: auto-fetch goes off, the footer is hidden and page
        // keeps its value.
        if (msg != null && msg.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // Other failures step page back by one, for example from 4 to 3, and keep the footer
            // visible so the user can load again.
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourcePostProductionListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            activity.items.addAll(result);
            activity.adapter.notifyDataSetChanged();
            // With pageSize 20, 20 rows keep auto-fetch on; 12 rows count as the final page and
            // switch it off.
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
