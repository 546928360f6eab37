/*
 * Drives the media list of KeywordSearchActivity from one keyword search task. onStart raises
 * loadingLayout, and success or failure lowers it. Returned rows replace mediaList, and pageSize
 * decides whether fetch-more continues. The "数据为空" message clears the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordMediaListSearchCallback implements ResultCallback<List<ResourceMediaListBean>>{
	
	final KeywordSearchActivity activity;

	KeywordMediaListSearchCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// Hidden before the message check, so a null message cannot leave the overlay up.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			if(msg.equals("数据为空")){
				activity.mediaList.clear();
				activity.mediaAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceMediaListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		// An empty result keeps mediaList and only disables fetch-more.
		if(result.size() > 0){//有数据
			activity.mediaList.clear();
			activity.mediaList.addAll(result);
			activity.mediaAdapter.notifyDataSetChanged();
			// Example with pageSize 15: 15 rows show the footer for another page, and 3 rows hide
			// it.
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
