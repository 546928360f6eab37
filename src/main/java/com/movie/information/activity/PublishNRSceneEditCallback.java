/*
 * Callback for the edit request of PublishNRSceneActivity. It shows the progress dialog at start
 * and hides it when done. On error it toasts a fixed failure message; on success it toasts,
 * returns to PublishedNRActivity and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRSceneEditCallback implements ResultCallback<Void> {
	final PublishNRSceneActivity activity;

	PublishNRSceneEditCallback(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception, String msg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改成功");
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Together with SINGLE_TOP, CLEAR_TOP reuses an existing PublishedNRActivity in the task
		// and removes the activities above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.setClass(activity.mContext, PublishedNRActivity.class);

		activity.startActivity(intent);
		activity.finish();
	}
}
