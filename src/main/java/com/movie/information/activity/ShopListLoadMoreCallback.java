/*
 * Appends the next page of shops to the list. The page's size decides whether the pull-down view
 * keeps fetching more and keeps showing its footer. Every outcome first tells the view that the
 * load-more step has finished.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ShopBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ShopListLoadMoreCallback implements ResultCallback<List<ShopBean>> {

    final ResourceVedioShopListActivity activity;

    ShopListLoadMoreCallback(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        activity.pullDownView.notifyDidMore();
        // The "数据为空" error is treated as the end of the data, so auto-fetch stops and the footer
        // hides. Any other error moves page back by one, so the next fetch asks for the same page
        // again.
        if (error != null && error.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            activity.page--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ShopBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            activity.shops.addAll(result);
            activity.shopAdapter.notifyDataSetChanged();
            // A full page means more may follow. With pageSize 10, a page of 10 rows keeps
            // auto-fetch on, while 7 rows end it.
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
