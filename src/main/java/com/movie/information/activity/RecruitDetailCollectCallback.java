package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * Handles the result of collecting a recruit. State changes only on success.
 */
class RecruitDetailCollectCallback implements ResultCallback<Void> {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailCollectCallback(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        // On failure the flag and icon stay as they were, so the user can retry.
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // Keeps the local flag in step with the icon so the next tap takes the "1" path.
        activity.bean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }

}
