/*
 * Ties the feedback upload's lifecycle to the activity's progress dialog, which is shown on start
 * and dismissed on both error and success. An error toasts the task's message and leaves the
 * screen open; success toasts a thank-you and finishes the activity.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FeedBackTaskCallback implements ResultCallback<Void> {
	
	final FeedBackActivity activity;
	
	FeedBackTaskCallback(FeedBackActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, message);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "谢谢您的反馈");
		activity.finish();
	}
	
}
