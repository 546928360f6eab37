/*
 * Appends each fetch-more page of studios to studioList, using pageSize to decide whether auto
 * fetch-more continues. A "数据为空" error ends fetching, and any other error steps page6 back by one
 * and keeps fetching on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class StudioMoreCallback implements ResultCallback<List<ResourceStudioListBean>>{
	
	final KeywordSearchActivity activity;

	StudioMoreCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
		// Called first so the view leaves its loading-more state whatever happens next.
		activity.pullDownView.notifyDidMore(); 
		if(msg != null && msg.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			// Undoing page6 keeps its value one step lower after a failed page, and fetch-more
			// stays on for another try.
			activity.page6--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceStudioListBean> result) {
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			activity.studioList.addAll(result);
			activity.studioAdapter.notifyDataSetChanged();
			// Example: with pageSize 10, ten studios keep the footer, and six hide it.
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
