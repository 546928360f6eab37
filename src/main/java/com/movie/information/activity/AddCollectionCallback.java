/*
 * Reacts to the add-to-collection request on the training detail screen. A progress dialog shows
 * when the request starts and is dismissed on error or success. On success the header button
 * switches to the collected image and the detail bean's collection flag becomes "1".
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 回调
 */
class AddCollectionCallback implements ResultCallback<Void>
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    AddCollectionCallback(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message)
    {
        Utils.showToast(activity.context, message);
        activity.progDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result)
    {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // With "1" stored, the next header tap in TrainingDetailCollectionListener takes the
        // loadDetail branch.
        activity.detailBean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }
}
