/*
 * Handles the result of one action-list page load. A non-empty page is appended to
 * activity.actionList and the adapter is refreshed. Both outcomes end the pull-down view's "more"
 * state and decide whether auto fetch-more and the footer stay on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ActionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ActionListLoadCallback implements ResultCallback<List<ActionListBean>>{

	final ActionListActivity activity;
	ActionListLoadCallback(ActionListActivity activity){
		this.activity=activity;
	}
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.pullDownView.notifyDidMore();
		// The "数据为空" message ends paging. Any other error lowers activity.pageIndex by one and
		// keeps fetch-more on, so the load can be tried again.
		if(msg!=null&&msg.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			activity.pageIndex--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ActionListBean> String) {
		activity.pullDownView.notifyDidMore();
		if(String.size()>0){
			activity.actionList.addAll(String);
			activity.adapter.notifyDataSetChanged();
			// A full page means more may follow: with pageSize 10, a page of 10 keeps fetch-more
			// on and a page of 7 turns it off.
			if(String.size()>=activity.pageSize){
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
