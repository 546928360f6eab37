/*
 * Handles a full load of the insurance list for KeywordSearchActivity. loadingLayout shows while
 * the task runs, and a non-empty result replaces insuranceList. The page size then decides whether
 * fetch-more stays on. The "数据为空" error empties the list and stops fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceInsuranceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class InsuranceListCallback implements ResultCallback<List<ResourceInsuranceListBean>>{
	
	final KeywordSearchActivity activity;

	InsuranceListCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// loadingLayout is hidden at the start of both onError and onSuccess, so it never outlives
		// the task.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			// Only this exact message clears the list; other errors keep the rows already shown
			// and just show the toast.
			if(msg.equals("数据为空")){
				activity.insuranceList.clear();
				activity.insuranceAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceInsuranceListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			activity.insuranceList.clear();//开始都清空数据
			activity.insuranceList.addAll(result);
			activity.insuranceAdapter.notifyDataSetChanged();
			// A page of at least pageSize rows means another page may exist; a shorter page turns
			// fetch-more off and hides the footer.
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
