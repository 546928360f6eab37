/*
 * Moves the result of an asynchronous media request into the keyword search screen. The loading
 * layer is shown at start and hidden on either outcome. A success with items replaces the whole
 * media list and decides whether the pull-down view may fetch more. An error shows its message as
 * a toast and ends the refresh; only the empty-data message also empties the list and stops
 * fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class MediaListCallback implements ResultCallback<List<ResourceMediaListBean>>{

	final KeywordHomeSearchActivity activity;

	MediaListCallback(KeywordHomeSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
		
		activity.loadingLayout.setVisibility(View.GONE);
		// Only this exact message clears the list; any other error leaves the current rows on
		// screen.
		if(message!=null&&message.equals("数据为空"))
		{
			activity.mediaResults.clear();
			activity.mediaAdapter.notifyDataSetChanged();
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
		Utils.showToast(activity.context, message);
		activity.pullDownView.RefreshComplete();
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceMediaListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore();

		if(result.size()>0){
			// Clearing before addAll replaces the rows rather than appending, so each success
			// shows only this response's items.
			activity.mediaResults.clear();
			activity.mediaResults.addAll(result);
			activity.mediaAdapter.notifyDataSetChanged();
			// A full page suggests more may follow: with pageSize 10, ten results turn on auto
			// fetch and the footer, and seven turn both off.
			if(result.size()>=activity.pageSize){
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			}else{
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}else{
			// An empty result keeps the existing rows and only stops further fetching.
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}
	}

}
