/*
 * Callback for the publish request of PublishNRShopActivity. It shows the progress dialog on start
 * and hides it on both outcomes. On success it toasts and finishes without setting a result.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRShopSubmitCallback implements ResultCallback<Void> {

	final PublishNRShopActivity activity;
	PublishNRShopSubmitCallback(PublishNRShopActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {
		activity.progressDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception, String msg) {

		activity.progressDialog.dismiss();

		// Two toasts are queued: a fixed failure notice, then the task's own message.
		Utils.showToast(activity.context, "发布失败");
		Utils.showToast(activity.context, msg);

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, Void result) {

		activity.progressDialog.dismiss();
		Utils.showToast(activity.context, "发布成功");
		activity.finish();
	}
}
