/*
 * Replaces ResourceEquipmentListActivity's items with a freshly loaded first page and sets paging
 * from the page size.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceListRefreshCallback implements ResultCallback<List<ResourceEquipmentListBean>> {

	final ResourceEquipmentListActivity activity;

	ResourceListRefreshCallback(ResourceEquipmentListActivity resourceEquipmentListActivity) {
		this.activity = resourceEquipmentListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		// The "数据为空" message clears the old items; any other error keeps the current list on
		// screen.
		if (result != null && result.equals("数据为空")) {
			activity.items.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, result);
		// Every error ends the refresh animation and turns off auto-fetch and the footer.
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceEquipmentListBean> result) {
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		// An empty success keeps the old items and only disables paging. A non-empty success
		// replaces the items and keeps paging on when the page is full (size at least pageSize).
		if (result.size() > 0) {
			activity.items.clear();
			activity.items.addAll(result);
			activity.adapter.notifyDataSetChanged();
			if (result.size() >= activity.pageSize) {
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}
}
