/*
 * Handles the result of publishing a new clothing entry. The progress dialog is shown while the
 * task runs and dismissed on either outcome, and errors are toasted with the task's message.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ClothingPublishCallback implements ResultCallback<Void> {

	final PublishNRClothingActivity activity;

	ClothingPublishCallback(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "发布成功");
		Intent intent = new Intent();
		// On success it sets result code 901 with an empty intent and finishes, so the caller's
		// onActivityResult receives 901.
		activity.setResult(901, intent);
		activity.finish();
	}

}
