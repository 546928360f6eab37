/*
 * Applies a reloaded first page to the shop list, replacing its contents and ending both the
 * load-more and the refresh states of the pull-down view. An empty result or an error stops
 * auto-fetch and hides the footer, and a "数据为空" error also clears the rows on screen.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ShopBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ShopListReloadCallback implements ResultCallback<List<ShopBean>> {

    final ResourceVedioShopListActivity activity;

    ShopListReloadCallback(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        if (error != null && error.equals("数据为空")) {
            activity.shops.clear();
            activity.shopAdapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.context, error);
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.enableAutoFetchMore(false, 1);
        activity.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ShopBean> result) {
        activity.pullDownView.notifyDidMore();
        activity.pullDownView.RefreshComplete();
        // An empty success leaves the current rows as they are; only the error path clears them.
        if (result.size() > 0) {
            activity.shops.clear();
            activity.shops.addAll(result);
            activity.shopAdapter.notifyDataSetChanged();
            // Auto-fetch stays on only when the page is full, for example 10 rows with pageSize
            // 10. A page of 4 rows means no further page is requested.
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
