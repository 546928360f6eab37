/*
 * Handles the personal center request for MainTabActivity. isPopupShown is true only after a
 * success, and is false at the start and on error. On success the stored head image URL is first
 * reset to empty, then replaced by any non-null img_url.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PrsonalcenterBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MainTabPersonalCenterCallback implements ResultCallback<PrsonalcenterBean> {

	final MainTabActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            activity
	 */
	MainTabPersonalCenterCallback(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.isPopupShown = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, PrsonalcenterBean result) {
		activity.isPopupShown = true;
		// 获取用户头像URL地址
		Utils.saveHeadUrl(activity.context, "");
		// A null result or a null img_url leaves the saved URL empty.
		if (result != null) {
			
			String imgUrl = result.getImg_url();
			
			if(imgUrl != null ) {
				// 保存头像到xml
				Utils.saveHeadUrl(activity.context, imgUrl);
			}
	
		}
		
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.isPopupShown = false;
	}
}
