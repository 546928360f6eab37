/*
 * Appends fetch-more pages of talents to talentList. pageSize decides whether auto fetch-more
 * continues, a "数据为空" error ends fetching, and any other error steps page3 back by one with
 * fetching left on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class TalentMoreCallback implements ResultCallback<List<ResourceTalentListBean>>{
	
	final KeywordSearchActivity activity;

	TalentMoreCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
		// The view always leaves its loading-more state first, on both error branches.
		activity.pullDownView.notifyDidMore(); 
		if(msg != null && msg.equals("数据为空")){
			activity.pullDownView.enableAutoFetchMore(false, 1);
			activity.pullDownView.setHideFooter();
		}else{
			// Reached for a null message or any other error, so page3 is lowered by one there as
			// well.
			activity.page3--;
			activity.pullDownView.enableAutoFetchMore(true, 1);
			activity.pullDownView.setShowFooter();
		}
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTalentListBean> result) {
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			// Rows are appended, so earlier pages stay in the list.
			activity.talentList.addAll(result);
			activity.talentAdapter.notifyDataSetChanged();
			// If pageSize were 10, a full page of 10 keeps fetching on, and 4 rows stop it.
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
