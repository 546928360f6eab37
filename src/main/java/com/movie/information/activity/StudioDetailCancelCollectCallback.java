/*
 * Handles the cancel-collect request for the recording-studio detail screen. Success restores the
 * uncollected header icon, sets the detail bean's collection flag to "0" and confirms with a
 * toast. Failure only dismisses the dialog and shows the error.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class StudioDetailCancelCollectCallback implements ResultCallback<Void> {
    final ResourceRecordingStudioDetailActivity activity;

    StudioDetailCancelCollectCallback(ResourceRecordingStudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        // The collect click listener reads this flag on the next tap to choose its action.
        activity.detailBean.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
    }
}
