/*
 * Handles the result of saving edits to an existing clothing entry. The progress dialog is shown
 * on start and dismissed on either outcome, and a fixed failure or success toast is shown.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ClothingEditCallback implements ResultCallback<Void> {

	final PublishNRClothingActivity activity;

	ClothingEditCallback(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, "修改失败");
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, "修改成功");

		// On success it returns to PublishedNRActivity. CLEAR_TOP together with SINGLE_TOP brings
		// an existing instance forward and removes the activities above it instead of stacking a
		// new one; the edit screen is then finished.
		Intent intent_back = new Intent();
		intent_back.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent_back.setClass(activity.mContext, PublishedNRActivity.class);
		activity.startActivity(intent_back);
		activity.finish();
	}

}
