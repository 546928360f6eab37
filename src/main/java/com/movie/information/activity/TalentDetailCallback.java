/*
 * Loads one talent's detail from the talent list and opens ResourceTalentDetailActivity with the
 * loaded bean and the id given at construction. While the request runs, a progress dialog is shown
 * and the activity's clickable flag is false. The flag goes back to true on both error and
 * success.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 回调
 */
class TalentDetailCallback implements ResultCallback<ResourceTalentDetailBean>
{
    /** id */
    private final String id;

    /** activity */
    private final ResourceTalentListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     * @param id id
     */
    TalentDetailCallback(ResourceTalentListActivity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
        activity.clickable = false;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message)
    {
        activity.progDialog.dismiss();
        activity.clickable = true;
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceTalentDetailBean bean)
    {
        activity.clickable = true;
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceTalentDetailActivity.class);
        // TalentCategoryCallback also uses this same activity.intent for its extras, and putExtra
        // only replaces the keys set here.
        activity.intent.putExtra("bean", bean);
        activity.intent.putExtra("id", id);
        activity.startActivity(activity.intent);
    }

}
