/*
 * Drives the request that opens one studio's detail from the studio list. It shows the list
 * activity's progress dialog while loading. On success it forwards the fetched bean, the item id
 * and the list's typeId to ResourceStudioDetailActivity through the activity's shared intent; on
 * failure it shows the error text as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceStudioDetailOpenCallback implements ResultCallback<ResourceStudioDetailBean>
{

	/**
	 * Id of the tapped item, fixed at construction and sent as the "id" extra.
	 */
	private final String itemId;
	
	final ResourceStudioListActivity activity;

	ResourceStudioDetailOpenCallback(ResourceStudioListActivity activity, String id)
    {
        this.activity = activity;
        itemId = id;
    }

	/**
	 * clickable goes false as soon as the request starts. Only an error sets it back to true; a
	 * successful open leaves it false.
	 */
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		activity.progDialog.show();
        activity.clickable = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, ResourceStudioDetailBean value)
	{
		activity.progDialog.dismiss();
        // The activity's intent field is reused rather than a new Intent, so extras put on it by
        // earlier calls stay unless overwritten here.
        activity.intent.setClass(activity.context, ResourceStudioDetailActivity.class);
        activity.intent.putExtra("bean", value);
        activity.intent.putExtra("id", itemId);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		activity.progDialog.dismiss();
        activity.clickable = true;
        // value is the error text handed over by the task and is shown unchanged.
        Utils.showToast(activity.context, value);
	}
}
