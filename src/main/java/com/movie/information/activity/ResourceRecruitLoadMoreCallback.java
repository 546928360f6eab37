/*
 * Handles the result of loading another page of OrdinaryNoticeFragment's notices. Success appends
 * the rows to the fragment's list and notifies the adapter, and the page size decides whether
 * automatic fetch-more stays on. On error the load-more indicator is reset, and for any message
 * other than the empty-data one the page counter is stepped back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceRecruitLoadMoreCallback implements
		ResultCallback<List<ResourceRecruitListBean>> {
	final OrdinaryNoticeFragment fragment;

	ResourceRecruitLoadMoreCallback(OrdinaryNoticeFragment noticesActivity) {
		this.fragment = noticesActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t,
			String errorMessage) {
		this.fragment.pullDownView.notifyDidMore();
		// The empty-data message switches paging off. Other errors keep paging on and the footer
		// shown.
		if(errorMessage!=null && errorMessage.equals("数据为空")){
			this.fragment.pullDownView.enableAutoFetchMore(false, 1);
			this.fragment.pullDownView.setHideFooter();
		}else{
			// Decrements the fragment's page counter by one, for example from 3 to 2.
			this.fragment.page--;
			this.fragment.pullDownView.enableAutoFetchMore(true, 1);
			this.fragment.pullDownView.setShowFooter();
		}
		Utils.showToast(this.fragment.context, errorMessage);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceRecruitListBean> result) {
		this.fragment.pullDownView.notifyDidMore();
		if (result.size() > 0) {
			this.fragment.notices.addAll(result);
			this.fragment.adapter.notifyDataSetChanged();
			// With pageSize 20, 20 rows keep fetch-more on and 12 rows end it.
			if(result.size() >= this.fragment.pageSize){
				this.fragment.pullDownView.enableAutoFetchMore(true, 1);
				this.fragment.pullDownView.setShowFooter();
			}else{
				this.fragment.pullDownView.enableAutoFetchMore(false, 1);
				this.fragment.pullDownView.setHideFooter();
			}
		} else {
			this.fragment.pullDownView.enableAutoFetchMore(false, 1);
			this.fragment.pullDownView.setHideFooter();
		}
	}
}
