/*
 * Handles a pull-to-refresh result for the fast-food list. The load-more and refresh indicators
 * are both completed first. A non-empty result then replaces beanList; footer and auto fetch stay
 * on only for a full page, for example pageSize 10 with 10 rows. Errors stop fetching and, for the
 * empty-data message, clear the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FastFootListRefreshCallback implements ResultCallback<List<ResourceFastFootListBean>> {
	final ResourceFastFootListActivity activity;

	FastFootListRefreshCallback(ResourceFastFootListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceFastFootListBean> data) {
		activity.pullDownView.notifyDidMore();
		// The refresh is completed before the size check, so the spinner stops even when no rows
		// arrive.
		activity.pullDownView.RefreshComplete();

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
		
		if(errorMessage != null && errorMessage.equals("数据为空"))
		{
			activity.beanList.clear();
			activity.adapter.notifyDataSetChanged();
		}
		
		Utils.showToast(activity.context, errorMessage);
		
		// This runs for every error, so the refresh indicator is closed whatever the message.
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}
	
}
