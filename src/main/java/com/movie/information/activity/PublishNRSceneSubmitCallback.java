/*
 * Callback for the publish request of PublishNRSceneActivity. It shows the progress dialog on
 * start, hides it on either outcome and toasts the task's message on error. On success it toasts,
 * sets result code 901 and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRSceneSubmitCallback implements ResultCallback<Void> {
	final PublishNRSceneActivity activity;

	PublishNRSceneSubmitCallback(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception, String msg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "发布成功");
		Intent intent = new Intent();
		// The caller's onActivityResult receives 901 with an empty intent carrying no extras.
		activity.setResult(901, intent);
		activity.finish();
	}
}
