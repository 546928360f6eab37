/*
 * Handles the async publish of a new favourable item, showing the progress dialog on start and
 * dismissing it on both outcomes. Errors toast the task's message. Success toasts and finishes the
 * screen without setting a result.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

 class PublishNRFavourablePublishCallback implements ResultCallback<Void> {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourablePublishCallback(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, errMsg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "发布成功");
		activity.finish();
	}

}
