/*
 * Handles a cancel-collection request for the video shop the same way the add callback does:
 * dialog shown at start, dismissed at the end, with the error message toasted on failure.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VedioShopDetailCancelCollectionCallback implements ResultCallback<Void> {

    final ResourceVedioShopDetailActivity activity;

    VedioShopDetailCancelCollectionCallback(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        activity.loadingDialog.dismiss();
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.loadingDialog.dismiss();
        // The icon and collection "0" change together and only on success, so a failed request
        // leaves both as they were.
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        activity.shopDetail.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
    }
}
