/*
 * Drives the city step of the picker. A progress dialog covers the load and is dismissed on both
 * outcomes, and errors end in a toast. A non-null list replaces activity.cities in place, and then
 * CategorySelectedActivity opens for a result under request code 25001.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.CityBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProvinceCityLoadCallback implements ResultCallback<List<CityBean>>{

	final ProvinceAndCitySelectAcitivy activity;
	ProvinceCityLoadCallback(ProvinceAndCitySelectAcitivy activity){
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
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CityBean> citylist) {
		activity.progDialog.dismiss();
		// A null list only dismisses the dialog: no picker opens and activity.cities keeps its old
		// contents.
		if (citylist!=null) {
			activity.cities.clear();
			activity.cities.addAll(citylist);
			
			Intent intent = new Intent();
			intent.setClass(activity.context, CategorySelectedActivity.class);
			intent.putExtra("city", "1");
			intent.putExtra("title", "选择市");
			// The city text now on screen goes along as "selected", next to the refreshed list as
			// "datas".
			intent.putExtra("selected", activity.cityTx.getText().toString());
			intent.putExtra("datas", activity.cities);
			
			activity.startActivityForResult(intent, 25001);
		}
	}

}
