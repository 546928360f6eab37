/*
 * Reacts to the remove-from-collection request on the training detail screen and mirrors
 * AddCollectionCallback. A progress dialog covers the request and errors are shown as a toast.
 * Success restores the header button's uncollected image and sets the detail bean's collection
 * flag to "0".
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 回调
 */
class TrainingDetailCancelCollectionCallback implements ResultCallback<Void>
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailCancelCollectionCallback(ResourceTrainingDetailActivity activity)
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
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result)
    {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        // With "0" stored, the next header tap in TrainingDetailCollectionListener goes to
        // requestDetail.
        activity.detailBean.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
    }

}
