/*
 * Handles the district list loaded for PublishNRFastFoodActivity. Errors are shown as a toast. A
 * non-empty list opens CategorySelectedActivity for request 1001 through the activity's shared
 * intent, carrying the list and textview1's current text as the preselected value.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class DistrictSelectCallback implements ResultCallback<List<DistrictBean>> {
	final PublishNRFastFoodActivity activity;

	DistrictSelectCallback(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t,
			String message) {
		Utils.showToast(activity.mContext, message);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<DistrictBean> result) {
		// An empty list opens nothing and shows no message.
		if (result.size() > 0) {
			activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
			activity.intent.putExtra("district", "1");
			activity.intent.putExtra("selected", activity.textview1.getText().toString());
			// The cast picks the Serializable putExtra overload, and it throws ClassCastException
			// if the runtime list type is not Serializable.
			activity.intent.putExtra("datas", (Serializable)result);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}
		
	}
}
