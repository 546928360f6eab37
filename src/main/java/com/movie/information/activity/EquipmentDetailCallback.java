/*
 * Handles the request for one equipment item's detail. onStart shows the dialog and sets clickable
 * to false. onError dismisses it, sets clickable back to true and shows the message. onSuccess
 * opens ResourceEquipmentDetailActivity with the bean, the resource id and the activity's typeId.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EquipmentDetailCallback implements ResultCallback<ResourceEquipmentDetailBean>{
	
	final ResourceEquipmentListActivity activity;
	/**
	 * The resource id is fixed when the callback is built, so the id sent on is the one the
	 * request was made for.
	 */
	private final String resourceId;

	EquipmentDetailCallback(ResourceEquipmentListActivity activity,String resourceId){
		this.activity = activity;
		this.resourceId = resourceId;
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String errorMessage) {
		activity.progDialog.dismiss();
		activity.clickable = true;
		Utils.showToast(activity.context, errorMessage);
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			ResourceEquipmentDetailBean detail) {
		activity.progDialog.dismiss();
		// launchIntent belongs to the activity and is reused. Extras put here replace any values
		// already stored under the same keys.
		activity.launchIntent.setClass(activity.context, ResourceEquipmentDetailActivity.class);
		activity.launchIntent.putExtra("bean", detail);
		activity.launchIntent.putExtra("id", resourceId);
		activity.launchIntent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.launchIntent);
	}

}
