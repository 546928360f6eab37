/*
 * Loads recordingStudioList for KeywordSearchActivity and keeps the pull-down view in step.
 * onStart shows loadingLayout, and both outcomes hide it. Success replaces the list and sets
 * fetch-more from the page size, while the "数据为空" error clears the list and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceRecordingStudioListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class RecordingStudioListCallback implements ResultCallback<List<ResourceRecordingStudioListBean>>{
	
	final KeywordSearchActivity activity;

	RecordingStudioListCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// Hidden before the error is handled, so the overlay never stays after a failure.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			// Other errors leave the studios shown and only show a toast and end the refresh.
			if(msg.equals("数据为空")){
				activity.recordingStudioList.clear();
				activity.recordingStudioAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecordingStudioListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore();
		if(result.size() > 0){//有数据
			activity.recordingStudioList.clear();//先清空再加载
			activity.recordingStudioList.addAll(result);
			activity.recordingStudioAdapter.notifyDataSetChanged();
			// Example: with pageSize 12, twelve rows leave auto fetch-more on, while eleven or
			// fewer turn it off and hide the footer.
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
