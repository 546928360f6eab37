/*
 * Reacts to the add-to-collection request on the post-production detail screen. The activity's
 * progress dialog is shown when the task starts and dismissed on either outcome, and an error
 * appears as a toast. On success the head bar's second right button switches to the collected
 * drawable.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DetailAddCollectionCallback implements ResultCallback<Void> {
    final ResourcePostProductionDetailActivity activity;

    DetailAddCollectionCallback(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String error) {
        Utils.showToast(activity.context, error);
        activity.progDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // DetailCollectionButtonListener reads this flag, so "1" sends the next tap down the
        // requestCollect path.
        activity.bean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }
}
