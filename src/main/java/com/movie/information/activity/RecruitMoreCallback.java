/*
 * Appends each fetch-more page of recruits to recruitList. Fetching stops once a page is shorter
 * than pageSize or the "数据为空" error arrives. Other errors step page1 back by one and leave
 * fetching on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class RecruitMoreCallback implements ResultCallback<List<ResourceRecruitListBean>>{
	
	final KeywordSearchActivity activity;

	RecruitMoreCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
		// notifyDidMore always runs first, so the view's loading-more state ends even when an
		// error occurs.
		activity.pullDownView.notifyDidMore(); 
		if(msg != null && msg.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			// A null or other message lands here, undoing one step of page1 with the footer left
			// visible.
			activity.page1--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceRecruitListBean> result) {
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// New rows go after the rows already loaded.
			activity.recruitList.addAll(result);
			activity.recruitAdapter.notifyDataSetChanged();
			// If pageSize were 10, a page of 10 re-enables auto fetch-more, and a page of 7 ends
			// it.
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
