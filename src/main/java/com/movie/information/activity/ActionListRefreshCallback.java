/*
 * Handles the result of a refresh request for the action list. On success it replaces the
 * activity's list contents, notifies the adapter and ends the pull-down refresh. On error it shows
 * the message and turns load-more off. A full page (at least pageSize items) keeps automatic
 * fetch-more on and shows the footer, while a short or empty page turns it off and hides the
 * footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ActionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ActionListRefreshCallback implements ResultCallback<List<ActionListBean>> {
	final ActionListActivity activity;

	ActionListRefreshCallback(ActionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errorMessage) {
		// Only the empty-data error message clears the shown rows. For other errors the old rows
		// stay and the toast reports the message.
		if(errorMessage!=null && errorMessage.equals("数据为空")){
			this.activity.actionList.clear();
			this.activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(this.activity.context, errorMessage);
		this.activity.pullDownView.RefreshComplete();
		this.activity.pullDownView.enableAutoFetchMore(false, 1);//关掉加载更多  
		this.activity.pullDownView.setHideFooter();//把底部隐藏
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ActionListBean> result) {
		// Both the load-more and refresh indicators are reset first, so the view leaves its
		// loading state whatever the result size.
		this.activity.pullDownView.notifyDidMore();
		this.activity.pullDownView.RefreshComplete();
		if(result.size() > 0){
			this.activity.actionList.clear();
			this.activity.actionList.addAll(result);
			this.activity.adapter.notifyDataSetChanged();
			// Example: with pageSize 10, a result of 10 items enables fetch-more, and 7 items
			// marks the last page and hides the footer.
			if(result.size()>=this.activity.pageSize){
				this.activity.pullDownView.enableAutoFetchMore(true, 1);
				this.activity.pullDownView.setShowFooter();
			}else{
				this.activity.pullDownView.enableAutoFetchMore(false, 1);
				this.activity.pullDownView.setHideFooter();
			}
		}else{
			// An empty result leaves the old rows in place and only stops further paging.
			this.activity.pullDownView.enableAutoFetchMore(false, 1);
			this.activity.pullDownView.setHideFooter();
		}
	}
}
