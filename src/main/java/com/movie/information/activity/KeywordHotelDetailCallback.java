/*
 * Fetches a hotel detail for a row tapped in the keyword search list and opens
 * ResourceHotelDetailActivity. onStart shows the progress dialog. onSuccess closes it and sends
 * the bean and the row's id in the activity's intent. onError closes the dialog and toasts the
 * error text.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class KeywordHotelDetailCallback implements ResultCallback<ResourceHotelDetailBean> {

	final KeywordSearchActivity activity;
	
	private final int position;

	/**
	 * i is one past the row's index in hotelList, so position 1 reads element 0.
	 */
	KeywordHotelDetailCallback(KeywordSearchActivity keywordsearchactivity, int i) {
		this.activity = keywordsearchactivity;
		position = i;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> asynctask) {
		 this.activity.progDialog.show();
		 // Item clicks are disabled until the request ends. Only onError sets them back to true
		 // here.
		 this.activity.itemClickEnabled = false;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asynctask,
			ResourceHotelDetailBean hotel) {
		 this.activity.progDialog.dismiss();

		// The activity's single intent is reused across launches. Setting the class and both
		// extras here replaces whatever the last launch left for those keys.
		this.activity.intent.setClass(this.activity.context,
				ResourceHotelDetailActivity.class);
		
		this.activity.intent.putExtra("bean", hotel);
		
		this.activity.intent.putExtra("id", activity.hotelList.get(position - 1).getId());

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
