/*
 * Applies a page-1 or search result to OrdinaryNoticeFragment. A non-empty result replaces the
 * whole notice list. The pull-down view's automatic next-page fetch and its footer are enabled
 * only when the page came back full.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class NoticeListCallback implements ResultCallback<List<ResourceRecruitListBean>> {
	final OrdinaryNoticeFragment fragment;

	NoticeListCallback(OrdinaryNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
						  List<ResourceRecruitListBean> result) {
		fragment.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			fragment.notices.clear();
			fragment.notices.addAll(result);
			fragment.adapter.notifyDataSetChanged();
			// For example, with pageSize 20 a 20-item result keeps fetching enabled, while 7 items
			// marks this as the last page.
			if (result.size() >= fragment.pageSize) {
				// 当前页搜满了，可以继续搜一页
				fragment.pullDownView.enableAutoFetchMore(true, 1);
				fragment.pullDownView.setShowFooter();
			} else {
				// 当前页未搜满，不可继续搜了
				fragment.pullDownView.enableAutoFetchMore(false, 1);
				fragment.pullDownView.setHideFooter();
			}
		} else {
			fragment.pullDownView.enableAutoFetchMore(false, 1);
			fragment.pullDownView.setHideFooter();
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String message) {
		// Only the exact message 数据为空 empties the visible list; any other error keeps the rows
		// already shown, while still stopping further fetching.
		if (message != null && message.equals("数据为空")) {
			fragment.notices.clear();
			fragment.adapter.notifyDataSetChanged();
		}
		Utils.showToast(fragment.context, message);
		fragment.pullDownView.RefreshComplete();
		fragment.pullDownView.enableAutoFetchMore(false, 1);
		fragment.pullDownView.setHideFooter();
	}
}
