/*
 * Handles the reply to a cancel-collection request on ResourceVehicleDetailActivity. progDialog is
 * shown while the task runs and dismissed on either outcome. Success switches the header icon and
 * the bean's collection flag to the uncollected state.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VehicleDetailCancelCollectCallback implements ResultCallback<Void> {
	final ResourceVehicleDetailActivity activity;
	
	VehicleDetailCancelCollectCallback(ResourceVehicleDetailActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, message);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progDialog.dismiss();
		activity.headBar.setRightLefBtnBackground(R.drawable.collection);
		// The bean is set to "0" so it matches the icon just swapped in.
		activity.bean.setCollection("0");
		Utils.showToast(activity.context, "取消收藏成功");
	}
}
