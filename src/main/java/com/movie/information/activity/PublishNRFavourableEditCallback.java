/*
 * Handles the async edit of a published favourable item, showing the progress dialog on start and
 * dismissing it on both outcomes. A failure shows a fixed failure toast and ignores the task's
 * message. Success toasts, returns to the published list and finishes this screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

 class PublishNRFavourableEditCallback implements ResultCallback<Void> {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableEditCallback(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "修改失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, "修改成功");
		Intent intent = new Intent();
		// Together these flags reuse an existing published-list activity in the back stack and pop
		// the screens above it, instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.context, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
