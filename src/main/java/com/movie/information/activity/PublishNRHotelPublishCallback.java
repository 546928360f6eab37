/*
 * Handles the async publish of a new hotel entry, showing the activity's sDialog on start and
 * dismissing it on both outcomes; errors toast the task's message.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

 class PublishNRHotelPublishCallback implements ResultCallback<Void> {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelPublishCallback(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, errMsg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "发布成功");
		Intent intent = new Intent();
		// On success, result code 901 and an empty intent go back to the screen that started this
		// one before it finishes.
		activity.setResult(901, intent);
		activity.finish();
	}
}
