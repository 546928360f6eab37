/*
 * Handles the async edit of a published hotel entry, using the activity's sDialog as the progress
 * indicator and dismissing it on both outcomes. Failure shows a fixed toast. Success toasts,
 * brings up the published list and finishes this screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

 class PublishNRHotelEditCallback implements ResultCallback<Void> {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelEditCallback(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改成功");
		Intent intent = new Intent();
		// Single-top plus clear-top reuses an existing published-list activity and removes the
		// screens above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity.mContext, PublishedNRActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
