/*
 * Reports the request that adds a photo record to the album: the shared sDialog shows while it
 * runs, success toasts and reloads the list via loadData, and failure only toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PhotoAddCallback implements ResultCallback<Void> {

    final MyPhotoListActivity activity;

    PhotoAddCallback(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "添加成功");
        activity.loadData();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        Utils.showToast(activity.mContext, errorMsg);
        activity.sDialog.dismiss();
    }
}
