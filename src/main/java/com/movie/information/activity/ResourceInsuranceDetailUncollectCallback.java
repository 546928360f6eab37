/*
 * Handles the result of the uncollect request on the insurance detail screen and mirrors the
 * collect callback. On success the head bar gets the uncollected drawable, the flag becomes "0"
 * and a fixed toast appears. On failure the error text is toasted.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceInsuranceDetailUncollectCallback implements ResultCallback<Void>{

	final ResourceInsuranceDetailActivity activity;

	ResourceInsuranceDetailUncollectCallback(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
        activity.progDialog.show();
    }

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		activity.progDialog.dismiss();
        Utils.showToast(activity.context, value);
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, Void value)
	{
		activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        // With "0" stored, the next tap on the toggle button goes to loadCategoryInfo.
        activity.bean.setCollection("0");
        Utils.showToast(activity.context, "取消收藏成功");
	}
	
}
