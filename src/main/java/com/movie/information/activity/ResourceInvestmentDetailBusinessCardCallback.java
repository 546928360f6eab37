/*
 * Handles the business-card request started from the investment detail screen. The progress dialog
 * shows during the request. On success the returned BusinessCardDetailBean goes on the activity's
 * intent as "bean" and BusinessCardActivity opens. On failure the message is toasted. The
 * activity's shared progDialog, canClick and intent fields are written directly.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceInvestmentDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean>
{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailBusinessCardCallback(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		activity.progDialog.show();
        // canClick is set while the request runs, and both outcomes set it back to false.
        activity.canClick = true;
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, BusinessCardDetailBean value)
	{
		activity.progDialog.dismiss();
        activity.canClick = false;
        // The activity's existing intent is reused, so extras put on it earlier also reach
        // BusinessCardActivity.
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
