/*
 * Applies the result of a media list load to ResourceMediaListActivity. On success it ends the
 * pull-down refresh, replaces resourceList with the returned page and refreshes the adapter. It
 * turns on auto fetch-more and the footer only when the page was full. On error it shows the
 * message and disables fetch-more.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class MediaListLoadCallback implements ResultCallback<List<ResourceMediaListBean>> {

	final ResourceMediaListActivity activity;

	MediaListLoadCallback(ResourceMediaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String result) {
		// Only this exact message empties the list; any other error keeps the rows already shown.
		if (result != null && result.equals("数据为空")) {
			activity.resourceList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, result);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceMediaListBean> result) {
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		if (result.size() > 0) {
			activity.resourceList.clear();
			activity.resourceList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// A full page means more data may follow, e.g. with pageSize 10, 10 results enable
			// fetch-more while 7 results disable it.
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
