/*
 * Reports a publish request for PublishNRMediaActivity. The progress dialog shows on start, and an
 * error shows two toasts: a fixed failure message, then the returned text. Success shows a toast,
 * sets result code 901 with an empty intent and finishes the activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRMediaCallback implements ResultCallback<Void> {

	final PublishNRMediaActivity activity;

	PublishNRMediaCallback(PublishNRMediaActivity activity) {
		this.activity =activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "发布失败");
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "发布成功");
		Intent intent = new Intent();
		// The launching activity receives 901 as the result code in onActivityResult.
		activity.setResult(901, intent);
		activity.finish();
	}
}
