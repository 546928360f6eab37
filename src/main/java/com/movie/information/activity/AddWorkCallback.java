/*
 * Drives AddWorkActivity's submit dialog around an asynchronous add-work task. onStart shows the
 * dialog. onError shows the task's message and dismisses the dialog. onSuccess dismisses it,
 * returns the new work's id together with the activity's type, name, time and type id as the
 * activity result, and closes the activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.WorkBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class AddWorkCallback
    implements ResultCallback<WorkBean>
{

    final AddWorkActivity activity;

    AddWorkCallback(AddWorkActivity addworkactivity)
    {
        activity = addworkactivity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable, String s)
    {
        Utils.showToast(activity.context, s);
        activity.submitDialog.dismiss();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask)
    {
        activity.submitDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asynctask, WorkBean workbean)
    {
        activity.submitDialog.dismiss();
        Utils.showToast(activity.context, "\u6DFB\u52A0\u6210\u529F");
        Intent intent = new Intent();
        // The id comes from the bean the task returned; the other four extras are read from fields
        // the activity already holds.
        intent.putExtra("pwid", workbean.getId());
        intent.putExtra("atype", activity.type);
        intent.putExtra("w_name", activity.workName);
        intent.putExtra("w_time", activity.workTime);
        intent.putExtra("w_type", activity.typeId);
        // setResult runs before finish so the launching screen receives result code 40001 with
        // these extras.
        activity.setResult(40001, intent);
        activity.finish();
    }
}
