/*
 * Loads trainingList for KeywordSearchActivity as a refresh, not an append. loadingLayout covers
 * the task from onStart until onError or onSuccess. A non-empty result replaces the list, and its
 * size against pageSize decides the footer and fetch-more state. The "数据为空" message clears the
 * list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceTrainingListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordTrainingListRefreshCallback implements ResultCallback<List<ResourceTrainingListBean>>{
	
	final KeywordSearchActivity activity;

	KeywordTrainingListRefreshCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The overlay is hidden before the message is examined, on every error.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			if(msg.equals("数据为空")){
				activity.trainingList.clear();
				activity.trainingAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		// RefreshComplete comes after the toast on every error, ending the pull-down gesture.
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTrainingListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// Replacing the list means rows from a previous search are dropped.
			activity.trainingList.clear();
			activity.trainingList.addAll(result);
			activity.trainingAdapter.notifyDataSetChanged();
			// If pageSize were 10, 10 rows keep auto fetch-more on, and 8 rows switch it off.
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
