/*
 * Handles each fetch-more page of KeywordSearchActivity's equipment list. A page is appended to
 * equipmentList, and its size decides whether the pull-down view keeps fetching. An error either
 * stops fetching or undoes one step of page2 and leaves fetching on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class EquipmentMoreCallback implements ResultCallback<List<ResourceEquipmentListBean>>{
	
	final KeywordSearchActivity activity;

	EquipmentMoreCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
		// notifyDidMore comes first on every error path, so the view always leaves its
		// loading-more state.
		activity.pullDownView.notifyDidMore(); 
		if(msg != null && msg.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			// Any other error, including a null msg, steps page2 back by one and keeps the footer
			// and fetch-more on, so a later fetch can try again.
			activity.page2--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceEquipmentListBean> result) {
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			activity.equipmentList.addAll(result);
			activity.equipmentAdapter.notifyDataSetChanged();
			// With a pageSize of 10, a page of 10 keeps fetching on, while a page of 7 turns it
			// off.
			if(result.size() >= activity.pageSize){//满一页才自动加载  下次加载可能有数据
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
