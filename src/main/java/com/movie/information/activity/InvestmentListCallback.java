/*
 * Loads the whole investment list for KeywordSearchActivity. onStart shows loadingLayout, and both
 * other callbacks hide it. A non-empty result replaces investmentList, while an error carrying the
 * "数据为空" message clears it and stops fetch-more.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class InvestmentListCallback implements ResultCallback<List<ResourceInvestmentListBean>>{
	
	final KeywordSearchActivity activity;

	InvestmentListCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			if(msg.equals("数据为空")){
				activity.investmentList.clear();
				activity.investmentAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		// Every error ends the pull-down refresh here, after the toast, even when the list was
		// left untouched.
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceInvestmentListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// The list is cleared before adding, so rows from an earlier keyword never mix with
			// the new ones.
			activity.investmentList.clear();
			activity.investmentList.addAll(result);
			activity.investmentAdapter.notifyDataSetChanged();
			// Example: with pageSize 20, 20 rows keep the footer and fetch-more, but 12 rows hide
			// both.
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
