/*
 * Runs a business-card detail request for the media detail screen. A progress dialog shows while
 * it runs. On success it opens BusinessCardActivity with the returned bean under "bean"; on error
 * it toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MediaDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean>
{
    final ResourceMediaDetailActivity activity;

    MediaDetailBusinessCardCallback(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
        // clickable is true only between onStart and either outcome.
        activity.clickable = true;
    }

    public void onSuccess(AsyncTask<?, ?, ?> task,
                          BusinessCardDetailBean result)
    {
        activity.progDialog.dismiss();
        activity.clickable = false;
        // activity.intent is shared, so extras set by earlier uses stay on it unless they are
        // overwritten.
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", result);
        activity.startActivity(activity.intent);
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        Utils.showToast(activity.context, msg);
        activity.progDialog.dismiss();
        activity.clickable = false;
    }
}
