/*
 * Adds the next page of topic detail entries to the activity's topicDetailList after a load-more
 * request and redraws the adapter. It then sets the activity's pullDownView. A full page keeps
 * auto fetch and the footer on, and a short page, an empty page or any error turns both off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityTopicDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 话题详情加载更多回调
 *
 */
class CommunityDetailLoadMoreCallback implements ResultCallback<List<CommunityTopicDetailBean>> {
	final CommunityDetailInfoActivity activity;
	
	CommunityDetailLoadMoreCallback(CommunityDetailInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<CommunityTopicDetailBean> result) {
		activity.pullDownView.notifyDidMore();
		if(result.size()>0){
			activity.topicDetailList.addAll(result);
			activity.adapter.notifyDataSetChanged();
			// With pageSize 10, a 10-row page keeps fetching and a 7-row page is treated as the
			// last one.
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
		// This is reached for every error, the empty-data case included, before paging is switched
		// off.
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

}
