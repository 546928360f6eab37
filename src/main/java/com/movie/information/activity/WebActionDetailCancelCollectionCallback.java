/*
 * Shows the progress dialog while a cancel-collection request for the action detail runs. Success
 * sets the head bar's right-left button back to the collection image and the bean's flag to "0".
 * Failure toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class WebActionDetailCancelCollectionCallback implements ResultCallback<Void>{
	
	final ActionDetailActivity2 activity;

	WebActionDetailCancelCollectionCallback(ActionDetailActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		// Resetting the flag to "0" keeps the bean in step with the button image just set.
		activity.bean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}

}
