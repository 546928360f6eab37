/*
 * Handles a category-list task for the add-position screen. progDialog is shown at start and
 * dismissed on every outcome, errors are toasted, and a non-empty list opens
 * CategorySelectedActivity for a result with request code 1001.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PositionCategoryListCallback implements
		ResultCallback<List<CategoryBean>> {

	final PublishNRAddPositionActivity activity;
	/**
	 * textView supplies the current choice, sent as the "selected" extra; type is passed on
	 * unchanged as the "type" extra.
	 */
	private final TextView textView;
	private final String type;

	PositionCategoryListCallback(final PublishNRAddPositionActivity activity,
			final TextView textView, final String type) {
		this.activity = activity;
		this.textView = textView;
		this.type = type;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
		activity.progDialog.dismiss();
		// An empty list ends with only the dialog dismissed. The shared activity.intent is reused,
		// so extras from an earlier launch stay on it unless overwritten.
		if (result.size() > 0) {
			activity.intent.setClass(activity.context, CategorySelectedActivity.class);
			activity.intent.putExtra("selected",textView.getText().toString());
			activity.intent.putExtra("datas", (Serializable)result);
			activity.intent.putExtra("type", type);
			activity.intent.putExtra("title",  activity.getString(R.string.tyep_selected));
			activity.startActivityForResult( activity.intent, 1001);
		}
	}

}
