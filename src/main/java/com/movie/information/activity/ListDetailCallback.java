/*
 * Loads one clothing item's detail for the list page. It then opens ResourceClothingDetailActivity
 * with the bean, the item id given at construction and the activity's typeId. canClick is false
 * while the request runs, and onError sets it back without showing any message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceClothingDetailBean;
import com.movie.information.task.ResultCallback;

/**
 * 详情回调接口
 * 
 */
class ListDetailCallback implements ResultCallback<ResourceClothingDetailBean> {

	final ResourceClothingListActivity activity;
	private final String itemId;

	ListDetailCallback(ResourceClothingListActivity activity, String itemId) {
		this.activity = activity;
		// The item id is kept from construction because the detail result is passed on together
		// with it.
		this.itemId = itemId;
	}

	/**
	 * 请求开始
	 */
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
		activity.canClick = false;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		activity.canClick = true;
	}

	/**
	 * 请求成功
	 * 
	 */
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, ResourceClothingDetailBean result) {
		// In this class canClick stays false on success.
		activity.progDialog.dismiss();
		activity.intent.setClass(activity.context, ResourceClothingDetailActivity.class);
		activity.intent.putExtra("bean", result);
		activity.intent.putExtra("id", itemId);
		activity.intent.putExtra("type_id", activity.typeId);
		activity.startActivity(activity.intent);
	}
}
