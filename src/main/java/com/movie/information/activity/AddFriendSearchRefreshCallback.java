/*
 * Receives the result of a user search refresh and updates the activity's result list and
 * pull-down view. On success the shown list is replaced with the new results. Auto-fetch and the
 * footer are turned on only when a full page comes back. On error the refresh is stopped, the
 * message is shown and auto-fetch is turned off. The one error message compared here, meaning the
 * data is empty, also clears the old rows.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SearchUserBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class AddFriendSearchRefreshCallback implements ResultCallback<List<SearchUserBean>>{
	final AddFriendSearchResultActivity activity;
	
	AddFriendSearchRefreshCallback(AddFriendSearchResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String errorMessage) {
		// The null check keeps equals from being called on a missing message. Only this exact text
		// clears the list; any other error leaves the earlier results on screen.
		if(errorMessage != null && errorMessage.equals("数据为空")){
			activity.searchResults.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, errorMessage);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,List<SearchUserBean> searchResults) {
		activity.pullDownView.notifyDidMore();
		activity.pullDownView.RefreshComplete();
		if(searchResults.size()>0){
			activity.searchResults.clear();
			activity.searchResults.addAll(searchResults);
			activity.adapter.notifyDataSetChanged();
			// A full page hints that more may follow. For example, with pageSize 10, 10 results
			// turn auto-fetch and the footer on, while 7 results turn them off.
			if(searchResults.size() >= activity.pageSize){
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
