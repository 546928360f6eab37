/*
 * Receives the result of a background district-list load for the hotel publishing screen. When the
 * list has entries, it opens CategorySelectedActivity with the list, the current text of textview1
 * as the selection and the district flag "1". Errors are shown as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class DistrictLoadCallback implements ResultCallback<List<DistrictBean>>{

	final PublishNRHotelActivity activity;

	DistrictLoadCallback(PublishNRHotelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {

	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<DistrictBean> result) {
		// An empty list opens nothing and shows no message.
		if(result.size()>0){
			activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
			activity.intent.putExtra("district", "1");
			activity.intent.putExtra("selected", activity.textview1.getText()
					.toString());
			// The cast throws if the list object is not Serializable at runtime; the pick comes
			// back to the activity under request code 1001.
			activity.intent.putExtra("datas", (Serializable)result);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}
							
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
			Utils.showToast(activity.mContext, message);								
	}
		
}
