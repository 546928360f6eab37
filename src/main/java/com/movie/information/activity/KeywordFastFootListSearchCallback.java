/*
 * Shows the results of a keyword search in fastFootList. loadingLayout is visible from onStart
 * until either other callback runs. Success replaces the list with the returned rows, and the page
 * size decides whether fetch-more stays on. The "数据为空" error clears the list and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceFastFootListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordFastFootListSearchCallback implements ResultCallback<List<ResourceFastFootListBean>>{
	
	final KeywordSearchActivity activity;

	KeywordFastFootListSearchCallback(KeywordSearchActivity activity) {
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
			// Any other message, or a null one, only reaches the toast and RefreshComplete.
			if(msg.equals("数据为空")){
				activity.fastFootList.clear();
				activity.fastFootAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceFastFootListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// Clearing first makes a successful search a full replacement, not an append.
			activity.fastFootList.clear();
			activity.fastFootList.addAll(result);
			activity.fastFootAdapter.notifyDataSetChanged();
			// If pageSize were 10, a result of 10 keeps auto fetch-more on, and 9 or fewer turns
			// it off.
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
