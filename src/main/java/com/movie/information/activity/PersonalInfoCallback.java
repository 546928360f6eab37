/*
 * Shows TabHost5Activity's progress dialog while the basic-information request runs and dismisses
 * it on either outcome. Errors appear as a toast, and success opens BasicInformationAcitivity with
 * the data.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BasicInformationBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PersonalInfoCallback implements ResultCallback<BasicInformationBean> {
    final TabHost5Activity activity;

    PersonalInfoCallback(TabHost5Activity tabhost5activity) {

        activity = tabhost5activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
            String s) {
        Utils.showToast(activity.context, s);
        activity.progDialog.dismiss();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asynctask,
            BasicInformationBean basicinformationbean) {
        activity.progDialog.dismiss();
        // A null result leaves the basic info already cached in place, so the screen opens with
        // the last known data, or with null if none was loaded.
        if (basicinformationbean != null) {
            activity.basicInfo = basicinformationbean;
        }
        Intent intent = new Intent();
        intent.setClass(activity.context, BasicInformationAcitivity.class);
        intent.putExtra("bean", activity.basicInfo);
        activity.startActivity(intent);
    }
}
