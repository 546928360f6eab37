/*
 * Handles a load-more result for the favourable list. Rows are appended to beanList, and auto
 * fetch with footer stays on only while a page comes back at least pageSize long. On any failure
 * except the empty-data message, pageIndex is lowered by one and fetching stays enabled.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFavourableListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FavourableListMoreCallback implements ResultCallback<List<ResourceFavourableListBean>> {
	final ResourceFavourableListActivity activity;

	FavourableListMoreCallback(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceFavourableListBean> data) {
		activity.pullDownView.notifyDidMore();
		if (data.size() > 0) {
			// Rows are appended here, not replaced as in the page and refresh callbacks.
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
		activity.pullDownView.notifyDidMore();

		// On the empty-data message, fetching stops and pageIndex is left unchanged.
		if (errorMessage != null && errorMessage.equals("数据为空")) {
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		} else {
			activity.pageIndex--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}

		Utils.showToast(activity.context, errorMessage);
	}
	
}
