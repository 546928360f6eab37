/*
 * Handles the result of a request to remove an item from the user's collection, made from
 * ActionDetailActivity. A progress dialog covers the request. On success, the header button icon
 * and the bean's collection flag are reset together, so the screen and the data stay in step.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 取消收藏的回调
 */
class ActionDetailCancelCollectionCallback implements ResultCallback<Void> {

    ActionDetailCancelCollectionCallback(ActionDetailActivity actiondetailactivity) {
        activity = actiondetailactivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, s);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void void1) {
        activity.progDialog.dismiss();
        // Switching back to the plain collection icon mirrors the flag being set to "0" on the
        // next line.
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        activity.bean.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
    }

    final ActionDetailActivity activity;
}
