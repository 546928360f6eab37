/*
 * Drives the detail request for a tapped fast-food list item. Row clicks are disabled and a
 * progress dialog is shown while it runs. On success, the fetched bean, the item's resource id and
 * the list's typeId go to ResourceFastFootDetailActivity through the list activity's shared
 * intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFastFootDetailBean;
import com.movie.information.task.ResultCallback;

class FastFootDetailCallback implements ResultCallback<ResourceFastFootDetailBean> {
	final ResourceFastFootListActivity activity;
	private final String resourceId;

	FastFootDetailCallback(ResourceFastFootListActivity activity, String id) {
		this.activity = activity;
		resourceId = id;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceFastFootDetailBean data) {
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context, ResourceFastFootDetailActivity.class);
		activity.intent.putExtra("bean", data);
		activity.intent.putExtra("id", resourceId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		activity.progDialog.dismiss();
		// Errors show no message; only the dialog closes and row clicks are enabled again.
		activity.itemClickEnabled = true;
	}
	
}
