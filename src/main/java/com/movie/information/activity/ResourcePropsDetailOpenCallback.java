/*
 * Opens the props detail screen once the detail request for a tapped list item returns. While the
 * request runs, the list shows the progress dialog and ignores item clicks. On success the detail
 * bean, the item's id and the list's type id go to the detail screen. On failure clicks are
 * allowed again and no message is shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePropsDetailBean;
import com.movie.information.task.ResultCallback;

class ResourcePropsDetailOpenCallback implements
		ResultCallback<ResourcePropsDetailBean> {
	final ResourcePropsListActivity activity;
	private final String resourceId;
	ResourcePropsDetailOpenCallback(ResourcePropsListActivity activity, String resourceId) {
		this.activity=activity;
		this.resourceId = resourceId;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.canItemClick = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourcePropsDetailBean bean) {
		activity.progDialog.dismiss();
		activity.sourceIntent.setClass(activity.context,
				ResourcePropsDetailActivity.class);
		activity.sourceIntent.putExtra("bean", bean);
		activity.sourceIntent.putExtra("id", resourceId);
		activity.sourceIntent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.sourceIntent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String content) {
		activity.progDialog.dismiss();
		activity.canItemClick = true;
	}
}
