/*
 * Handles a refresh result for the vehicle list. A non-empty list replaces the items and sets the
 * footer by whether the page is full. An error clears the list only for 数据为空, then ends the
 * refresh and switches auto-fetch off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class VehicleListRefreshCallback implements
		ResultCallback<List<ResourceVehicleListBean>> {
	final ResourceVehicleListActivity activity;

	VehicleListRefreshCallback(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		if (message != null && message.equals("数据为空")) {
			activity.items.clear();
			activity.adapter.notifyDataSetChanged();
		}

		Utils.showToast(activity.context, message);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceVehicleListBean> list) {
		// On success only notifyDidMore is called; in this callback RefreshComplete is called from
		// onError alone.
		activity.pullDownView.notifyDidMore();
		if (list.size() > 0) {
			activity.items.clear();
			activity.items.addAll(list);
			activity.adapter.notifyDataSetChanged();
			// With pageSize 10, a first page of 10 keeps auto-fetch and the footer on, while 9 or
			// fewer turn both off.
			if (list.size() >= activity.pageSize) {
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			// An empty list leaves the current items untouched.
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}
}
