/*
 * Reports a work delete started by ProfessionWorkDeleteClickListener: success toasts a fixed text,
 * failure toasts the error, and both reload the profession list with loadData.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ProfessionWorkDeleteCallback implements ResultCallback<Void> {

    final ProfessionWorkDeleteClickListener host;

    ProfessionWorkDeleteCallback(ProfessionWorkDeleteClickListener host) {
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
        Toast.makeText(host.activity.context, errorMsg, Toast.LENGTH_SHORT).show();
        host.activity.loadData();
    }
}
