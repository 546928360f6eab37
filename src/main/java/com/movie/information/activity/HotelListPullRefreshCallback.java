/*
 * Replaces activity.hotels with the page loaded by a pull to refresh and sets whether more pages
 * auto-fetch. Any error ends the refresh and turns auto-fetch off. A "数据为空" error also empties the
 * list so no old hotels stay shown. page is never changed here.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class HotelListPullRefreshCallback implements
		ResultCallback<List<ResourceHotelListBean>> {
	final ResourceHotelListActivity activity;

	HotelListPullRefreshCallback(ResourceHotelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String content) {
		// Only this exact message clears the rows; other errors and a null content keep them, and
		// the toast is still called.
		if (content != null && content.equals("数据为空")) {
			activity.hotels.clear();
			activity.adapter.notifyDataSetChanged();
		}

		Utils.showToast(activity.context, content);

		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceHotelListBean> list) {
		// Both calls run before the list is checked, so they happen even when the page is empty.
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		if (list.size() > 0) {
			activity.hotels.clear();
			activity.hotels.addAll(list);
			activity.adapter.notifyDataSetChanged();
			// A full page, for example 20 hotels with pageSize 20, keeps auto-fetch on. A shorter
			// page is taken as the last one.
			if (list.size() >= activity.pageSize) {
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			} else {
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			// An empty page keeps the old rows and only stops auto-fetch.
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}
}
