/*
 * Handles the request that removes the shown media resource from the collection. On success, the
 * head bar button switches back to the collection drawable, detailBean's collection flag becomes
 * "0", and a fixed toast shows. On error the message is toasted. The progress dialog covers the
 * request either way.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceMediaUncollectCallback implements ResultCallback<Void>
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaUncollectCallback(ResourceMediaDetailActivity resourcemediadetailactivity)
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
        activity.headBar.setRightLefBtnBackground(R.drawable.collection);
        activity.detailBean.setCollection("0");
        Utils.showToast(activity.context, "\u53D6\u6D88\u6536\u85CF\u6210\u529F");
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }
}
