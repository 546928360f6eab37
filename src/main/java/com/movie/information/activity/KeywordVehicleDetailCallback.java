/*
 * Fetches a vehicle detail for a tapped keyword result and opens ResourceVehicleDetailActivity.
 * onStart shows the progress dialog. onSuccess closes it and sends the bean and the row's id in
 * the activity's intent. onError closes the dialog and toasts the error text.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class KeywordVehicleDetailCallback implements ResultCallback<ResourceVehicleDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in vehicleList, so position 1 reads element 0.
	 */
	KeywordVehicleDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Prevents overlapping detail requests from repeated clicks. Only onError re-enables
		 // clicks in this class.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceVehicleDetailBean vehicle) {
		 this.activity.progDialog.dismiss();

		// The activity's shared intent is retargeted here, and its bean and id extras are
		// overwritten on each launch.
		this.activity.intent.setClass(this.activity.context,
				ResourceVehicleDetailActivity.class);
		
		this.activity.intent.putExtra("bean", vehicle);
		
		this.activity.intent.putExtra("id", activity.vehicleList.get(position - 1).getId());

		this.activity.startActivity(this.activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
			String s) {
		 this.activity.progDialog.dismiss();
		 this.activity.itemClickEnabled = true;
		Utils.showToast(this.activity.context, s);
	}
}
