/*
 * Fetches one investment item's details and opens ResourceInvestmentDetailActivity with the bean,
 * the item id given at construction, and the activity's typeId. While the request runs, the
 * progress dialog shows and list item clicks are disabled. An error re-enables the clicks and
 * toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ResourceInvestmentDetailCallback implements ResultCallback<ResourceInvestmentDetailBean>
{
    final ResourceInvestmentListActivity activity;
    /**
     * Item id, passed on unchanged as the "id" extra.
     */
    private final String id;

    ResourceInvestmentDetailCallback(ResourceInvestmentListActivity resourceinvestmentlistactivity, String s)
    {
        activity = resourceinvestmentlistactivity;
        id = s;
    }

    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
        activity.itemClickEnabled = false;
    }

    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceInvestmentDetailBean result)
    {
        activity.progDialog.dismiss();
        // Reuses the activity's shared intent, so extras from earlier launches remain unless they
        // are overwritten here.
        activity.intent.setClass(activity.context, ResourceInvestmentDetailActivity.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", id);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        activity.progDialog.dismiss();
        activity.itemClickEnabled = true;
        Utils.showToast(activity.context, msg);
    }
}
