/*
 * Reports a profession delete started by ProfessionDeleteClickListener: it toasts a fixed text on
 * success or the error message on failure, then reloads through loadData in both cases.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ProfessionDeleteCallback implements ResultCallback<Void> {

    final ProfessionDeleteClickListener host;

    ProfessionDeleteCallback(ProfessionDeleteClickListener host) {
        this.host = host;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        Utils.showToast(host.activity.context, "删除成功");
        host.activity.loadData();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        Utils.showToast(host.activity.context, errorMsg);
        host.activity.loadData();
    }
}
