/*
 * Callback for the update request of PublishNRShopActivity. It shows the progress dialog on start,
 * hides it on both outcomes and toasts the task's message on error. On success it toasts, returns
 * to PublishedNRActivity and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRShopEditCallback implements ResultCallback<Void> {

	final PublishNRShopActivity activity;
	PublishNRShopEditCallback(PublishNRShopActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {
		activity.progressDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception,String msg) {

		activity.progressDialog.dismiss();

		Utils.showToast(activity.context, msg);

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, Void result) {

		activity.progressDialog.dismiss();

		Utils.showToast(activity.context, "修改成功");

		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// With SINGLE_TOP, this brings an existing PublishedNRActivity back to the top and clears
		// the activities above it, rather than opening another copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.setClass(activity.context, PublishedNRActivity.class);

		activity.startActivity(intent);
		activity.finish();
	}
}
