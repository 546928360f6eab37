/*
 * Reports the outcome of the business card send task as toasts. A failure shows the error message
 * and a success shows a fixed success text, while onStart does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class BusinessCardSendCallback implements ResultCallback<Void> {

    final BusinessCardActivity activity;

    BusinessCardSendCallback(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable th, String msg) {
        Utils.showToast(activity.context,msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void t) {
        Utils.showToast(activity.context,"发送成功");
    }

}
