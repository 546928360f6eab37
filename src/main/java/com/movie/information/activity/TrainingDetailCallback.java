/*
 * Loads one training item's detail from the training list and opens
 * ResourceTrainingDetailActivity. It passes the bean, the id given at construction and the
 * activity's typeId. A loading dialog is shown during the request, and canClick is set false.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTrainingDetailBean;
import com.movie.information.task.ResultCallback;

/**
 * 回调
 */
class TrainingDetailCallback implements ResultCallback<ResourceTrainingDetailBean>
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    /** 训练ID */
    private final String id;

    /**
     * 构造函数
     * @param activity activity
     * @param id 训练ID
     */
    TrainingDetailCallback(ResourceTrainingListActivity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.loadingDialog.show();
        activity.canClick = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceTrainingDetailBean bean)
    {
        activity.loadingDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceTrainingDetailActivity.class);
        activity.intent.putExtra("bean", bean);
        activity.intent.putExtra("id", id);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message)
    {
        // On error the dialog closes and canClick returns to true, with no message shown.
        activity.loadingDialog.dismiss();
        activity.canClick = true;
    }

}
