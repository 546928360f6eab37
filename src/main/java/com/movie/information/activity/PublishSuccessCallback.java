/*
 * Wraps a publish request for PublishNRFastFoodActivity. sDialog shows at start and is dismissed
 * on both outcomes, and errors are toasted. Success toasts, hands result code 901 with an empty
 * intent to the caller and finishes.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishSuccessCallback implements ResultCallback<Void> {
	final PublishNRFastFoodActivity activity;

	PublishSuccessCallback(PublishNRFastFoodActivity publishNRFastFoodActivity) {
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
		Utils.showToast(activity.mContext, "发布成功");
		Intent data = new Intent();
        activity.setResult(901, data); //resultCode为回传的标记
        activity.finish();
	}
}
