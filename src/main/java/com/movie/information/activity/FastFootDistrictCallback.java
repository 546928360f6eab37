/*
 * Loads the districts for the fast-food list filter. If at least one district comes back, it opens
 * CategorySelectedActivity for a result, with request code 1001. It passes the district list, the
 * current text of category1Text as the selected entry, and a title. An empty success only
 * dismisses the dialog, and an error shows the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class FastFootDistrictCallback implements ResultCallback<List<DistrictBean>>{
	final ResourceFastFootListActivity activity;
	
	FastFootDistrictCallback(ResourceFastFootListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String errorMessage) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, errorMessage);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<DistrictBean> district) {
		activity.progDialog.dismiss();
		if(district.size()>0){
			activity.launchIntent.setClass(activity.context, CategorySelectedActivity.class);
			activity.launchIntent.putExtra("district", "1");
			activity.launchIntent.putExtra("selected", activity.category1Text.getText().toString());
			// Clearing first keeps repeated loads from duplicating entries. For example, 3
			// districts give a list of 4, with allDistrict at index 0.
			activity.districts.clear();
			activity.districts.add(activity.allDistrict);
			activity.districts.addAll(district);
			activity.launchIntent.putExtra("datas", (Serializable)activity.districts);
			activity.launchIntent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.launchIntent, 1001);
		}
	}

}
