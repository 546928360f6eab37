/*
 * Handles the result of the collect request on the investment detail screen. On success the head
 * bar shows the collected drawable, the bean's collection flag becomes "1" and a fixed success
 * toast appears. On failure the error text is toasted, and the progress dialog is dismissed in
 * both cases.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceInvestmentDetailCollectCallback implements ResultCallback<Void>{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailCollectCallback(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, Void value) {
		activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        // The toggle listener reads this flag, so the next tap goes to loadDetailData.
        activity.bean.setCollection("1");
        Utils.showToast(activity.context, "收藏成功");
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		Utils.showToast(activity.context, value);
        activity.progDialog.dismiss();
	}
}
