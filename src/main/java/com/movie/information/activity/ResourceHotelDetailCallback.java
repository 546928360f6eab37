/*
 * Carries a collected hotel's typeId and id from creation until its detail arrives. Both are then
 * forwarded with the fetched bean to ResourceHotelDetailActivity.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.task.ResultCallback;

class ResourceHotelDetailCallback implements
		ResultCallback<ResourceHotelDetailBean> {

	final MyCollectionActivity activity;
	private final String typeId;
	private final String id;

	ResourceHotelDetailCallback(
			MyCollectionActivity myCollectionActivity, String typeId,
			String id) {
		activity = myCollectionActivity;
		this.typeId = typeId;
		this.id = id;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		// The dialog shown here is dismissed in both onSuccess and onError.
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			ResourceHotelDetailBean result) {
		activity.sDialog.dismiss();
		activity.intent.setClass(activity.mContext,
				ResourceHotelDetailActivity.class);
		// The intent is a field of the activity that is reused across taps. putExtra replaces the
		// values under these three keys each time, while other extras already on it stay.
		activity.intent.putExtra("bean", result);
		activity.intent.putExtra("type_id", typeId);
		activity.intent.putExtra("id", id);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String result) {
		activity.sDialog.dismiss();
	}

}
