/*
 * Handles the business-card request started from the insurance detail screen. onStart shows the
 * progress dialog. onSuccess puts the returned BusinessCardDetailBean on the activity's intent as
 * "bean" and opens BusinessCardActivity. onError shows the message as a toast. Each callback
 * writes straight into the activity's shared progDialog, canClick and intent fields.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceInsuranceDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean>
{
	final ResourceInsuranceDetailActivity activity;

	ResourceInsuranceDetailBusinessCardCallback(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		activity.progDialog.show();
        // canClick is set while the request runs, and both onSuccess and onError set it back to
        // false.
        activity.canClick =true;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, BusinessCardDetailBean value)
	{
		activity.progDialog.dismiss();
        activity.canClick = false;
        // The activity's existing intent is reused, so any extras put on it earlier travel along
        // with "bean".
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", value);
        activity.startActivity(activity.intent);
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		Utils.showToast(activity.context, value);
        activity.progDialog.dismiss();
        activity.canClick = false;
	}
}
