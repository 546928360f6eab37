/*
 * Mirrors the add-collection callback for the cancel request on the detail screen. The progress
 * dialog is shown on start and dismissed on both outcomes, and an error message appears as a
 * toast. On success the button goes back to the uncollected drawable.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DetailCancelCollectionCallback implements ResultCallback<Void> {
    final ResourcePostProductionDetailActivity activity;

    DetailCancelCollectionCallback(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String message) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        // Resetting the flag to "0" makes DetailCollectionButtonListener call requestFollow on the
        // next tap, so button image and flag stay in step.
        activity.bean.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
    }
}
