/*
 * Reports an edit request for PublishNRMediaActivity. The progress dialog shows while it runs and
 * the returned error text appears as a toast. Success shows a toast and moves to
 * PublishedNRActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRMediaEditCallback implements ResultCallback<Void> {

	final PublishNRMediaActivity activity;

	PublishNRMediaEditCallback(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, result);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void data) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "修改成功");
		Intent intent = new Intent();
		// SINGLE_TOP together with CLEAR_TOP brings back an existing PublishedNRActivity in the
		// task and removes the activities above it, instead of stacking a new copy. finish then
		// closes this editor.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.context, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
