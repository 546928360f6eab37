/*
 * Reports a publish request from PublishNRPostProductActivity. sDialog shows while it runs and an
 * error shows the returned text as a toast. Success shows a toast, sets result code 901 and
 * finishes, so the launching activity receives 901.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRPostSubmitCallback implements ResultCallback<Void> {

	final PublishNRPostProductActivity activity;

	PublishNRPostSubmitCallback(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "发布成功");
		Intent intent = new Intent();
		activity.setResult(901, intent);
		activity.finish();
	}

}
