/*
 * Loads recruitList for KeywordSearchActivity from a search task, showing loadingLayout from
 * onStart until onError or onSuccess. A non-empty result replaces the list, and the page size sets
 * the footer and fetch-more. The "数据为空" error empties the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class RecruitListCallback implements ResultCallback<List<ResourceRecruitListBean>>{
	
	final KeywordSearchActivity activity;

	RecruitListCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The overlay is hidden before the message is checked.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			if(msg.equals("数据为空")){
				activity.recruitList.clear();
				activity.recruitAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		// A null msg also reaches this toast.
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecruitListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// Clearing before adding keeps earlier results from mixing with this page.
			activity.recruitList.clear();
			activity.recruitList.addAll(result);
			activity.recruitAdapter.notifyDataSetChanged();
			// With pageSize 10, 10 rows keep fetching on, and 3 rows turn it off.
			if(result.size() >= activity.pageSize){
				activity.pullDownView.enableAutoFetchMore(true, 1);
				activity.pullDownView.setShowFooter();
			}else{
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
	}

}
