/*
 * Handles a fresh page load for the favourable list. A non-empty result replaces beanList, and
 * auto fetch plus footer stay on only when the page is full, for example pageSize 10 with 10 rows.
 * Errors show a toast first, clear the list on the empty-data message, then end the refresh and
 * stop fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFavourableListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FavourableListPageCallback implements ResultCallback<List<ResourceFavourableListBean>> {
	final ResourceFavourableListActivity activity;

	FavourableListPageCallback(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceFavourableListBean> data) {
		activity.pullDownView.notifyDidMore();
		// An empty success keeps the existing rows and only stops fetching.
		if (data.size() > 0) {
			activity.beanList.clear();
			activity.beanList.addAll(data);
			activity.adapter.notifyDataSetChanged();
			
			if(data.size() >= activity.pageSize)
			{
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			}
			else
			{
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		} else {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		Utils.showToast(activity.context, errorMessage);
		if(errorMessage != null && errorMessage.equals("数据为空"))
		{
			activity.beanList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		
		// Closing the refresh indicator on every error keeps it from staying open after a failed
		// load.
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}
	
}
