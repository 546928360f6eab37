/*
 * Applies the result of refreshing the shop list. A non-empty page replaces the shops shown, and
 * the page's size decides whether auto-fetch of further pages stays on. Every error ends the
 * refresh, stops auto-fetch and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ShopBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ShopListRefreshCallback implements ResultCallback<List<ShopBean>> {

    final ResourceVedioShopListActivity activity;

    ShopListRefreshCallback(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        // The "数据为空" error empties the list, so old shops do not stay on screen. Other errors keep
        // the current rows.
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
        if (result.size() > 0) {
            activity.shops.clear();
            activity.shops.addAll(result);
            activity.shopAdapter.notifyDataSetChanged();
            // A page of at least pageSize rows may have a next page, so the footer stays. With
            // pageSize 10, a page of 9 rows hides it.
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
