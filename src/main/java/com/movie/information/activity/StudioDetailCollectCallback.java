/*
 * Handles the collect request for the recording-studio detail screen. Success shows the collected
 * header icon, sets the detail bean's collection flag to "1" and confirms with a toast. Failure
 * shows the error and leaves the icon and flag as they were.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class StudioDetailCollectCallback implements ResultCallback<Void> {
    final ResourceRecordingStudioDetailActivity activity;

    StudioDetailCollectCallback(ResourceRecordingStudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        Utils.showToast(activity.context, error);
        activity.progDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // "1" makes the next tap on the collect button take the already-collected branch.
        activity.detailBean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }

}
