/*
 * Applies a news list load to ResourceNewsListActivity. On success it replaces newsList with the
 * returned items and enables auto fetch-more and the footer only for a full page. On error it
 * shows the message, ends the refresh and disables fetch-more.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceNewsListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class NewsListLoadCallback implements ResultCallback<List<ResourceNewsListBean>> {

	final ResourceNewsListActivity activity;

	NewsListLoadCallback(ResourceNewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// Only this exact message clears the list; any other error keeps the rows already shown.
		if (msg != null && msg.equals("数据为空")) {
			activity.newsList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceNewsListBean> result) {
		activity.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			activity.newsList.clear();
			activity.newsList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// E.g. with pageSize 10, 10 items leave fetch-more on, while 3 items, or an empty
			// result, turn it off.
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
