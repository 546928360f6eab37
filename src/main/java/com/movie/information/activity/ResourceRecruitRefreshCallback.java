/*
 * Handles a refresh of OrdinaryNoticeFragment's notice list. Success replaces the fragment's
 * notices with the fetched rows, notifies the adapter and ends the pull-down refresh. A result of
 * at least pageSize rows turns automatic fetch-more on and shows the footer. Fewer rows, an empty
 * result or any error turn it off and hide the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ResourceRecruitRefreshCallback implements ResultCallback<List<ResourceRecruitListBean>> {
	final OrdinaryNoticeFragment fragment;

	ResourceRecruitRefreshCallback(OrdinaryNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errorMessage) {
		// Only the empty-data message clears the rows shown; other errors keep the current rows
		// and only show the message.
		if(errorMessage!=null && errorMessage.equals("数据为空")){
			this.fragment.notices.clear();
			this.fragment.adapter.notifyDataSetChanged();
		}
		Utils.showToast(this.fragment.context, errorMessage);
		this.fragment.pullDownView.RefreshComplete();
		this.fragment.pullDownView.enableAutoFetchMore(false, 1);//关掉加载更多  
    	this.fragment.pullDownView.setHideFooter();//把底部隐藏
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecruitListBean> result) {
		this.fragment.pullDownView.notifyDidMore();
		this.fragment.pullDownView.RefreshComplete();
        if(result.size() > 0){
        	// Clearing before addAll makes the refresh replace the old rows. Only a non-empty
        	// result gets here, so an empty response keeps them.
        	this.fragment.notices.clear();
        	this.fragment.notices.addAll(result);
    		this.fragment.adapter.notifyDataSetChanged();
    		if(result.size()>=fragment.pageSize){
                this.fragment.pullDownView.enableAutoFetchMore(true, 1);
            	this.fragment.pullDownView.setShowFooter();
    		}else{
                this.fragment.pullDownView.enableAutoFetchMore(false, 1);
    			this.fragment.pullDownView.setHideFooter();
    		}
        }else{
        	// An empty result leaves the existing rows shown while stopping further loading.
        	this.fragment.pullDownView.enableAutoFetchMore(false, 1);
			this.fragment.pullDownView.setHideFooter();
        }
	}
}
