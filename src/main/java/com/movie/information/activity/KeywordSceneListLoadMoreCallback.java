/*
 * Appends each fetch-more page of scenes to sceneList, letting the page size decide whether auto
 * fetch-more continues. Errors show a toast and end the pull-down refresh, and only the "数据为空"
 * message also stops fetching.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Adds the next page to the scene list. Unlike the other list callbacks, it leaves
 * loadingLayout untouched.
 */
class KeywordSceneListLoadMoreCallback implements ResultCallback<List<ResourceSceneListBean>>{
	
	final KeywordSearchActivity activity;

	KeywordSceneListLoadMoreCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// A null message skips this branch but still reaches the toast and RefreshComplete.
		if(msg != null){
			// The empty-data message means no further page: the scenes stay and fetch-more stops.
			if(msg.equals("数据为空")){
				activity.pullDownView.notifyDidMore();
				// The adapter is told to redraw even though sceneList is unchanged.
				activity.sceneAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceSceneListBean> result) {
		// notifyDidMore runs before the result is checked, so the loading-more state ends on every
		// success.
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// Appending keeps earlier pages above the new rows.
			activity.sceneList.addAll(result);
			activity.sceneAdapter.notifyDataSetChanged();
			// With a pageSize of 10, a page of 10 keeps fetching on, while a page of 6 marks the
			// end.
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
