/*
 * Handles paged fast-food list loads. Each success appends its rows to beanList, where the
 * equipment list replaces them. Auto-fetch stays on only after a full page. The empty-data error
 * stops paging. Other errors step page back by one and keep fetching enabled.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FastFootListCallback implements ResultCallback<List<ResourceFastFootListBean>>{
	final ResourceFastFootListActivity activity;
	
	FastFootListCallback(ResourceFastFootListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String errorMessage) {
		activity.pullDownView.notifyDidMore();
		// The empty-data message ends paging. Any other error, null included, is treated as
		// something to try again.
		if(errorMessage != null && errorMessage.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			// With page stepped back, the next auto-fetch uses the same page number this request
			// had, if page was raised before the request.
			activity.page--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, errorMessage);
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceFastFootListBean> shops) {
		activity.pullDownView.notifyDidMore();
		if(shops.size()>0){
			activity.beanList.addAll(shops);
			activity.adapter.notifyDataSetChanged();
			// For example, with pageSize 10, 10 appended rows keep auto-fetch on and 4 rows stop
			// it.
			if(shops.size() >= activity.pageSize){
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			}else{
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}else{
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}

}
