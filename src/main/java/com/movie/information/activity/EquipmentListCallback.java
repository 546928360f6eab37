/*
 * Handles results of equipment list loads and updates the activity's items, adapter and pull-down
 * view. A success with rows replaces the whole list. Auto-fetch and the footer are turned on only
 * for a full page. An empty success or any error turns them off. An error also ends the pull-down
 * refresh and shows the message, and the empty-data message clears the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class EquipmentListCallback implements ResultCallback<List<ResourceEquipmentListBean>>{
	final ResourceEquipmentListActivity activity;
	/**
	 * Fixed when the callback is built. onStart, onSuccess and onError all check it, so a shown
	 * dialog is always dismissed, and loads made without it never touch the dialog.
	 */
	private final boolean showLoading;
	
	EquipmentListCallback(ResourceEquipmentListActivity activity,boolean showLoading){
		this.activity = activity;
		this.showLoading = showLoading;
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String errorMessage) {
		if(showLoading) {
			activity.progDialog.dismiss();
		}
		if(errorMessage != null && errorMessage.equals("数据为空")){
			activity.items.clear();
			activity.adapter.notifyDataSetChanged();
		}
		Utils.showToast(activity.context, errorMessage);
		activity.pullDownView.RefreshComplete();
		activity.pullDownView.enableAutoFetchMore(false, 1);
		activity.pullDownView.setHideFooter();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		if(showLoading) {
			activity.progDialog.show();
		}
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<ResourceEquipmentListBean> shops) {
		if(showLoading) {
			activity.progDialog.dismiss();
		}
		activity.pullDownView.notifyDidMore();
		// Clearing before addAll replaces the earlier rows instead of appending to them. For
		// example, with pageSize 20, 20 rows turn auto-fetch on and 5 rows turn it off.
		if(shops.size()>0){
			activity.items.clear();
			activity.items.addAll(shops);
			activity.adapter.notifyDataSetChanged();
			if(shops.size() >= activity.pageSize){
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
