/*
 * Handles the result of deleting one photo: success toasts a fixed message, failure toasts the
 * server message, and both call loadData whichever way the delete went.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PhotoDeleteCallback implements ResultCallback<Void> {

    final PhotoDeleteClickListener host;

    PhotoDeleteCallback(PhotoDeleteClickListener host) {
        this.host = host;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        // host is the click listener that started the delete; its activity supplies the context.
        Utils.showToast(host.activity.mContext, "删除成功");
        host.activity.loadData();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        Toast.makeText(host.activity.mContext, errorMsg, Toast.LENGTH_SHORT).show();
        host.activity.loadData();
    }
}
