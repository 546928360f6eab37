/*
 * Reacts to a collection request started from ActionDetailActivity2. A progress dialog shows while
 * the task runs. Success marks the activity's bean as collected, swaps the head bar's right button
 * image and shows a fixed toast. Failure only shows the returned message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class CollectionCallback implements ResultCallback<Void> {
    final ActionDetailActivity2 activity;

    CollectionCallback(ActionDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        Utils.showToast(activity.context, message);
        activity.progDialog.dismiss();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // Keeps the bean in step with the new button image by setting its collection value to "1".
        activity.bean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
    }
}
