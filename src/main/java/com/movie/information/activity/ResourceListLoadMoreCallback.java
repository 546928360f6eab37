/*
 * Appends the next page of equipment to ResourceEquipmentListActivity's items after a pull to load
 * more. It then decides whether further pages may be fetched automatically.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceListLoadMoreCallback implements ResultCallback<List<ResourceEquipmentListBean>> {

	final ResourceEquipmentListActivity activity;

	ResourceListLoadMoreCallback(ResourceEquipmentListActivity resourceEquipmentListActivity) {
		this.activity = resourceEquipmentListActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceEquipmentListBean> result) {
		// notifyDidMore runs first on both outcomes, so the pull view always leaves its loading
		// state.
		activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			activity.items.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// A full page of at least pageSize items keeps auto-fetch and the footer on. For
			// example, with pageSize 10, a page of 10 keeps paging and a page of 7 stops it.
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
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable throwable,
			String result) {
		activity.pullDownView.notifyDidMore();
		// The "数据为空" message stops paging. Any other error decrements pageIndex and keeps paging
		// enabled, and the toast is shown in both cases.
		if (result != null && result.equals("数据为空")) {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		} else {
			activity.pageIndex--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, result);
	}
}
