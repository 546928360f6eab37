/*
 * Shows a full load of postProductionList for KeywordSearchActivity. loadingLayout is up from
 * onStart until the task ends. On success the list is rebuilt, and pageSize decides whether auto
 * fetch-more stays on. On the "数据为空" error the list is emptied and the footer hidden.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourcePostProductionListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class PostProductionListCallback implements ResultCallback<List<ResourcePostProductionListBean>>{
	
	final KeywordSearchActivity activity;

	PostProductionListCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The overlay goes first, so it is removed even when msg is null.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			// Only this exact text clears the list and disables fetching; other errors keep the
			// current rows.
			if(msg.equals("数据为空")){
				activity.postProductionList.clear();
				activity.postProductionAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
    	activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourcePostProductionListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); //通知完成一次加载更多
		if(result.size() > 0){//有数据
			activity.postProductionList.clear();//不管是刷新还是重新加载 都先清空数据再加载
			activity.postProductionList.addAll(result);
			activity.postProductionAdapter.notifyDataSetChanged();
			// A page of pageSize rows or more suggests another page; with pageSize 10, a page of
			// 10 shows the footer and a page of 5 hides it.
			if(result.size() >= activity.pageSize){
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
