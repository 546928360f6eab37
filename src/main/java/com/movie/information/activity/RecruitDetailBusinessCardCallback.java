/*
 * Receives the outcome of a business-card detail request for the recruit detail screen. While the
 * request runs, the progress dialog shows and clicks are blocked. Success opens the business-card
 * screen with the returned bean; an error shows the message and re-enables clicks.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RecruitDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailBusinessCardCallback(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.canClick = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
        activity.progDialog.dismiss();
        // Reuses the activity's shared intent, so extras put on it earlier stay attached; canClick
        // remains false on this path.
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", result);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        Utils.showToast(activity.context, error);
        activity.progDialog.dismiss();
        activity.canClick = true;
    }
}
