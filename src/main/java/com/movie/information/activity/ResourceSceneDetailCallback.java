/*
 * Fetches the detail of a tapped scene row and opens ResourceSceneDetailActivity with the bean,
 * the row's resource id and the list's type id. While the request runs, the progress dialog shows
 * and clicks on the list are blocked. A failure only closes the dialog and unblocks clicks, and
 * shows no message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.task.ResultCallback;

class ResourceSceneDetailCallback implements
		ResultCallback<ResourceSceneDetailBean> {
	final ResourceSceneListActivity activity;
	private final String resourceId;
	ResourceSceneDetailCallback(ResourceSceneListActivity activity, String resourceId) {
		this.activity=activity;
		this.resourceId = resourceId;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		// clickable is turned back on only in onError, so after a success it stays false.
		activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceSceneDetailBean bean) {
		activity.progDialog.dismiss();
		// The list's shared extraIntent is reused, so extras set on it earlier stay unless they
		// are overwritten here.
		activity.extraIntent.setClass(activity.context,
				ResourceSceneDetailActivity.class);
		activity.extraIntent.putExtra("bean", bean);
		activity.extraIntent.putExtra("id", resourceId);
		activity.extraIntent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.extraIntent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String content) {
		activity.progDialog.dismiss();
		activity.clickable = true;
	}
}
