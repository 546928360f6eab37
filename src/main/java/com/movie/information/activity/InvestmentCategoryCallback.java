/*
 * Drives the category fetch for the investment publishing screen. A progress dialog shows while
 * the fetch runs. A non-empty result is cached on the activity and passed to
 * CategorySelectedActivity, with the result coming back under request code 1001. A failure closes
 * the dialog and toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class InvestmentCategoryCallback implements
		ResultCallback<List<CategoryBean>> {
	
	final PublishNRInvestmentActivity activity;
	
	InvestmentCategoryCallback(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task,
			List<CategoryBean> result) {
		activity.progDialog.dismiss();
		// With an empty list the dialog still closes, but no picker opens and the cached
		// categories stay as they were.
		if (result.size() > 0) {
			activity.categories = result;
			activity.intent.setClass(activity.context,CategorySelectedActivity.class);
			activity.intent.putExtra("selected", activity.categoryText.getText()
					.toString());
			activity.intent.putExtra("datas", (Serializable)result);
			activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
			activity.startActivityForResult(activity.intent, 1001);
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error,
			String message) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, message);
	}
	
}
