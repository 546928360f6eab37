/*
 * Tracks publishing a new investment item. A progress dialog covers the request. On success it
 * toasts "published successfully" and finishes the screen; on error it toasts the given message
 * and leaves the user on the form.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class InvestmentPublishCallback implements ResultCallback<Void> {

	final PublishNRInvestmentActivity activity;
	
	InvestmentPublishCallback(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "发布成功");
		activity.finish();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, message);
	}
	
}
