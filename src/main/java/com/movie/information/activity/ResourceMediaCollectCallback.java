/*
 * Handles the request that marks the shown media resource as collected. On success, the head bar
 * button switches to the collected drawable, detailBean's collection flag becomes "1", and a fixed
 * toast shows. On error the message is toasted. The progress dialog covers the request either way.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceMediaCollectCallback implements ResultCallback<Void>
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaCollectCallback(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
    }

    public void onSuccess(AsyncTask<?, ?, ?> task, Void result)
    {
        activity.progDialog.dismiss();
        activity.headBar.setRightLefBtnBackground(R.drawable.collected);
        activity.detailBean.setCollection("1");
        Utils.showToast(activity.context, "\u6536\u85CF\u6210\u529F");
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        Utils.showToast(activity.context, msg);
        activity.progDialog.dismiss();
    }
}
