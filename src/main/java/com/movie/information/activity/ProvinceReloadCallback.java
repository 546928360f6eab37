/*
 * Refreshes activity.provinces under a progress dialog and then continues to activity.selectCity
 * instead of opening a picker. Errors dismiss the dialog and show the message as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ProvinceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProvinceReloadCallback implements ResultCallback<List<ProvinceListBean>>{

	final ProvinceAndCitySelectAcitivy activity;
	ProvinceReloadCallback(ProvinceAndCitySelectAcitivy activity){
		this.activity=activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<ProvinceListBean> provincelist) {
		activity.progDialog.dismiss();
		if (provincelist!=null) {
			activity.provinces.clear();
			activity.provinces.addAll(provincelist);
			// selectCity runs only after the refill, and never on an error or a null list.
			activity.selectCity();
		}
	}

}
