/*
 * Opens ResourceHotelDetailActivity for a tapped hotel once its detail arrives. It passes the
 * bean, the resource id given at construction and the activity's typeId on the shared intent.
 * While the request runs, the progress dialog shows and list taps are blocked through
 * itemClickable. An error closes the dialog and allows taps again, with no message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.task.ResultCallback;

class HotelListDetailCallback implements
		ResultCallback<ResourceHotelDetailBean> {
	final ResourceHotelListActivity activity;
	/**
	 * Fixed when the callback is built and sent as the "id" extra.
	 */
	private final String resourceId;
	HotelListDetailCallback(ResourceHotelListActivity activity, String resourceId) {
		this.activity=activity;
		this.resourceId = resourceId;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// itemClickable is turned back on only in onError, so after a success it stays false.
		activity.itemClickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceHotelDetailBean bean) {
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context,
				ResourceHotelDetailActivity.class);
		activity.intent.putExtra("bean", bean);
		activity.intent.putExtra("id", resourceId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String content) {
		activity.progDialog.dismiss();
		activity.itemClickable = true;
	}
}
