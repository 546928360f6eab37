/*
 * Replaces hotelList with the rows a keyword search returns and keeps the pull-down view's footer
 * and fetch-more state in step with the page size. A "数据为空" error empties hotelList, and any error
 * ends the refresh and shows a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordHotelListSearchCallback implements ResultCallback<List<ResourceHotelListBean>>{
	
	final KeywordSearchActivity activity;

	KeywordHotelListSearchCallback(KeywordSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// The loading overlay is removed first, before any list or footer change.
		activity.loadingLayout.setVisibility(View.GONE);
		if(msg != null){
			// The list is cleared and the adapter notified only for this message, so the screen
			// shows no stale hotels.
			if(msg.equals("数据为空")){
				activity.hotelList.clear();
				activity.hotelAdapter.notifyDataSetChanged();
				activity.pullDownView.enableAutoFetchMore(false, 1);
				activity.pullDownView.setHideFooter();
			}
		}
		Utils.showToast(activity.context, msg);
		activity.pullDownView.RefreshComplete();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceHotelListBean> result) {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.pullDownView.notifyDidMore(); 
		if(result.size() > 0){//有数据
			activity.hotelList.clear();
			activity.hotelList.addAll(result);
			activity.hotelAdapter.notifyDataSetChanged();
			// A full page keeps the footer and fetch-more on; with pageSize 10, 10 rows keep them
			// and 4 rows hide them.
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
