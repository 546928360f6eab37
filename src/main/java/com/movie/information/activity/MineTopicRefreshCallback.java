/*
 * Replaces the user's topics with the first page from a refresh request. It ends the
 * pullDownView's refresh state and enables auto fetch and the footer only when the page holds at
 * least pageSize rows.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityTopicMineBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 处理获取数据
 *
 */
class MineTopicRefreshCallback implements ResultCallback<List<CommunityTopicMineBean>>{
	final CommunityMineTopicActivity activity;
	
	MineTopicRefreshCallback(CommunityMineTopicActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<CommunityTopicMineBean> result) {
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.notifyDidMore();
		// An empty successful result leaves the old rows in place.
		if(result.size()>0){
			// Clearing first makes a refresh replace the rows rather than append to them.
			activity.topics.clear();
			activity.topics.addAll(result);
			activity.adapter.notifyDataSetChanged();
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
			// Unlike load more, the empty-data message here empties the list, so stale rows
			// disappear when the server reports no data.
			if (msg.equals("数据为空")) {
				activity.topics.clear();
				activity.adapter.notifyDataSetChanged();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

}
