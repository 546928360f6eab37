/*
 * Drives the detail request for a tapped favourable list item. The list's clickable flag is
 * cleared and a progress dialog is shown while it runs. On success, the fetched bean, the item id
 * and the list's typeId go to ResourceFavourableDetailActivity through the list's shared intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFavourableDetailBean;
import com.movie.information.task.ResultCallback;

class FavourableDetailCallback implements ResultCallback<ResourceFavourableDetailBean> {
	final ResourceFavourableListActivity activity;
	private final String resourceId;

	FavourableDetailCallback(ResourceFavourableListActivity activity, String id) {
		this.activity = activity;
		resourceId = id;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progressDialog.show();
		activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceFavourableDetailBean data) {
		activity.progressDialog.dismiss();
		activity.intent.setClass(activity.context, ResourceFavourableDetailActivity.class);
		activity.intent.putExtra("bean", data);
		activity.intent.putExtra("id", resourceId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		activity.progressDialog.dismiss();
		// Errors show no toast; clickable is restored so another item can be tapped.
		activity.clickable = true;
	}
	
}
