/*
 * Drives the screen through a collect request for the video shop: loadingDialog is shown when the
 * task starts, and at the end it is dismissed and the error is reported or the shop is marked
 * collected.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VedioShopDetailAddCollectionCallback implements ResultCallback<Void> {

    final ResourceVedioShopDetailActivity activity;

    VedioShopDetailAddCollectionCallback(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        Utils.showToast(activity.context, error);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.loadingDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // The collected icon and collection "1" are set together and only on success, so an error
        // leaves both as they were.
        activity.shopDetail.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }
}
