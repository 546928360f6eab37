/*
 * Drives the progress dialog around the certificate submission task: the dialog is shown on start
 * and dismissed on both outcomes.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RankVerificationSubmitCallback implements ResultCallback<Void> {

    RankVerificationActivity activity;
    RankVerificationSubmitCallback(RankVerificationActivity activity){
        this.activity=activity;
    }
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		// The task's error message is shown as a toast, and the screen stays open.
		Utils.showToast(activity.mContext, errorMessage);
		activity.sDialog.dismiss();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		// On success the dialog is dismissed, a success toast is shown and the screen is closed.
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "添加成功");
		activity.finish();
	}
}
