/*
 * Handles a page load for the fast-food list. A non-empty result replaces beanList rather than
 * appending to it, and auto fetch plus footer stay on only when the page is full. Errors end the
 * pull-down refresh and stop fetching; the empty-data message also clears the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FastFootListPageCallback implements ResultCallback<List<ResourceFastFootListBean>> {
	final ResourceFastFootListActivity activity;

	FastFootListPageCallback(ResourceFastFootListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceFastFootListBean> data) {
		activity.pullDownView.notifyDidMore();
		// An empty success leaves the current rows in place and only stops further fetching.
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
		// Only the exact empty-data message clears rows; other errors keep what is already shown.
		if(errorMessage != null && errorMessage.equals("数据为空"))
		{
			activity.beanList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, errorMessage);
		
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}
	
}
