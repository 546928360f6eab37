/*
 * Tracks one vehicle detail request made from the vehicle list. onStart shows the progress dialog
 * and blocks clicks. Success opens ResourceVehicleDetailActivity with the fetched bean, and
 * failure only dismisses the dialog and re-enables clicks.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.task.ResultCallback;

class VehicleListDetailCallback implements
		ResultCallback<ResourceVehicleDetailBean> {
	final ResourceVehicleListActivity activity;
	/**
	 * The clicked resource's id is passed on unchanged as the id extra, next to the bean and the
	 * list's typeId.
	 */
	private final String resourceId;
	VehicleListDetailCallback(ResourceVehicleListActivity activity, String resourceId) {
		this.activity=activity;
		this.resourceId = resourceId;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// clickEnabled is turned back on only in onError, so after a success it stays false.
		activity.clickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceVehicleDetailBean bean) {
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context,
				ResourceVehicleDetailActivity.class);
		activity.intent.putExtra("bean", bean);
		activity.intent.putExtra("id", resourceId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String content) {
		// The error message is not shown; no toast is raised on this path.
		activity.progDialog.dismiss();
		activity.clickEnabled = true;
	}
}
