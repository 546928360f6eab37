/*
 * Handles a category-list task for the clothing form. The progress dialog is shown on start and
 * dismissed on every outcome. On failure the error message is toasted, and a non-empty result
 * opens CategorySelectedActivity for a result with request code 1001.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class ClothingCategoryCallback implements ResultCallback<List<CategoryBean>> {
	
	final PublishNRClothingActivity activity;

	ClothingCategoryCallback(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		activity.sDialog.dismiss();
		// An empty list only dismisses the dialog: no picker opens and no message is shown.
		if (result.size() > 0) {
			activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
			// textview1's text is passed as the current choice. Unlike PositionCategoryListCallback, no
			// type extra is set.
			activity.intent.putExtra("selected",activity.textview1.getText().toString());
			// The list is cast to Serializable for the extra, so the List the task returns must be
			// serializable.
			activity.intent.putExtra("datas", (Serializable)result);
			activity.intent.putExtra("title",activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}		
	}

}
