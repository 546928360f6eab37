/*
 * Receives the result of a friend search task and feeds it into the owning
 * AddFriendSearchResultActivity's result list, adapter and pull-down view. On success the shown
 * list is replaced, and auto fetch-more with its footer is switched on only when a full page comes
 * back. On error the message is shown as a toast, refreshing is ended and paging is switched off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.SearchUserBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class AddFriendSearchCallback implements ResultCallback<List<SearchUserBean>> {
	final AddFriendSearchResultActivity activity;
	AddFriendSearchCallback(AddFriendSearchResultActivity activity){
		this.activity = activity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The exact message 数据为空 is the only case that clears the old results, so an empty search
		// leaves no stale rows on screen.
		if (msg!=null&&msg.equals("数据为空")) {
			activity.searchResults.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<SearchUserBean> result) {
		activity.pullDownView.notifyDidMore();
		if(result.size()>0){
			activity.searchResults.clear();
			activity.searchResults.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// A full page suggests more may follow. Example: with pageSize 10, a result of 10 rows
			// enables fetch-more and shows the footer, while 7 rows disable it as the last page.
			if (result.size()>=activity.pageSize) {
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
