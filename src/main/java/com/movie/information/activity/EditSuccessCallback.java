/*
 * Wraps an edit submission for PublishNRFastFoodActivity. sDialog shows at start and is dismissed
 * on both outcomes, and errors become a toast. Success toasts, returns to PublishedNRActivity and
 * finishes this screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EditSuccessCallback implements ResultCallback<Void> {
	final PublishNRFastFoodActivity activity;

	EditSuccessCallback(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t,
			String message) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, message);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改成功");
		Intent intent = new Intent();
		// With CLEAR_TOP and SINGLE_TOP together, an existing PublishedNRActivity in the task is
		// brought forward and the activities above it are cleared, rather than a new copy being
		// stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.mContext, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
