/*
 * Opens ResourceVedioShopDetailActivity once a shop's details have loaded, passing the loaded bean
 * and the shop id given at construction. The list's loading dialog covers the request, and
 * canClick is cleared at the start to block further taps.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ShopDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ShopDetailOpenCallback implements ResultCallback<ShopDetailBean> {

    final ResourceVedioShopListActivity activity;
    private final String shopId;

    ShopDetailOpenCallback(ResourceVedioShopListActivity activity, String shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
        activity.canClick = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ShopDetailBean result) {
        activity.loadingDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceVedioShopDetailActivity.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", shopId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        activity.loadingDialog.dismiss();
        // Only the error path restores canClick; on success it stays false while the detail screen
        // is launched.
        activity.canClick = true;
        Utils.showToast(activity.context, error);
    }
}
