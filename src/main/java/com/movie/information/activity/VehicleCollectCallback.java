/*
 * Shows the progress dialog while a collect request runs. On success it switches the head bar's
 * right-left button to the collected image and sets the bean's collection flag to "1". On error it
 * toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VehicleCollectCallback implements ResultCallback<Void> {
	final ResourceVehicleDetailActivity activity;
	VehicleCollectCallback(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		Utils.showToast(activity.context, message);
		activity.progDialog.dismiss();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collected);
		// With the flag at "1", the next tap on that button takes the "1" branch in
		// VehicleDetailRightLeftButtonListener.
		activity.bean.setCollection("1");
		Utils.showToast(activity.context, "收藏成功");
		
	}
}
