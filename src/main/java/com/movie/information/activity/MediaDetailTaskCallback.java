/*
 * Handles the media detail request for ResourceMediaListActivity. While the request runs, a
 * progress dialog shows and canClick is false. On success it opens ResourceMediaDetailActivity
 * with the fetched bean. On error it dismisses the dialog and sets canClick back to true.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.task.ResultCallback;

class MediaDetailTaskCallback implements ResultCallback<ResourceMediaDetailBean> {

	final ResourceMediaListActivity activity;
	private final String detailId;

	MediaDetailTaskCallback(ResourceMediaListActivity activity, String detailId) {
		this.activity = activity;
		this.detailId = detailId;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.canClick = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceMediaDetailBean result) {
		activity.progDialog.dismiss();

		// Reuses the activity's shared intent, so each launch overwrites the bean, id and type_id
		// extras set here.
		activity.intent.setClass(activity.context, ResourceMediaDetailActivity.class);
		activity.intent.putExtra("bean", result);
		activity.intent.putExtra("id", detailId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String result) {
		activity.progDialog.dismiss();
		activity.canClick = true;
	}

}
