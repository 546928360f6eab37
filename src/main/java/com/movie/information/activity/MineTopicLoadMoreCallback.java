/*
 * Appends the next page of the user's topics to the activity's topics list after a load-more
 * request and redraws it. The pullDownView keeps auto fetch and its footer on only when the page
 * holds at least pageSize rows. A short page, an empty page or any error turns both off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityTopicMineBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 加载更多数据的回调
 *
 */
class MineTopicLoadMoreCallback implements ResultCallback<List<CommunityTopicMineBean>>{
	final CommunityMineTopicActivity activity;
	
	MineTopicLoadMoreCallback(CommunityMineTopicActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<CommunityTopicMineBean> result) {
		activity.pullDownView.notifyDidMore();
		if(result.size()>0){
			activity.topics.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// With pageSize 10, a 10-row page keeps fetching and a 7-row page ends paging.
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

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		if (msg != null) {
			// The empty-data message means no further page; the loaded items stay.
			if (msg.equals("数据为空")) {
				activity.pullDownView.notifyDidMore();
				activity.adapter.notifyDataSetChanged();
			}
		}
		// Every error reaches Utils.showToast, the empty-data case included.
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

}
