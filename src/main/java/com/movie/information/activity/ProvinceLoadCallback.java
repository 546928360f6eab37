/*
 * Loads the province list for the picker. A progress dialog covers the load and is dismissed on
 * both outcomes, and errors end in a toast. A non-null list replaces activity.provinces in place,
 * and then CategorySelectedActivity opens for a result under request code 24001, with the province
 * text now on screen passed as "selected".
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.ProvinceListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProvinceLoadCallback implements ResultCallback<List<ProvinceListBean>>{

	final ProvinceAndCitySelectAcitivy activity;
	ProvinceLoadCallback(ProvinceAndCitySelectAcitivy activity){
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
		// A null list only dismisses the dialog: no picker opens and activity.provinces keeps its
		// old contents.
		if (provincelist!=null) {
			activity.provinces.clear();
			activity.provinces.addAll(provincelist);
			
			Intent intent = new Intent();
			intent.setClass(activity.context, CategorySelectedActivity.class);
			intent.putExtra("province", "1");
			intent.putExtra("title", "选择省份");
			intent.putExtra("selected", activity.provinceTx.getText().toString());
			intent.putExtra("datas", activity.provinces);
			
			activity.startActivityForResult(intent, 24001);
		}
	}

}
