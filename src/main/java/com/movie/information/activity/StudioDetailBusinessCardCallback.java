/*
 * Receives the outcome of a business-card detail request for the recording-studio detail screen.
 * While the request runs, the progress dialog shows and clickable is false. Success opens the
 * business-card screen with the returned bean; failure shows the error and sets clickable back to
 * true.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class StudioDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final ResourceRecordingStudioDetailActivity activity;

    StudioDetailBusinessCardCallback(ResourceRecordingStudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickable = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
        activity.progDialog.dismiss();
        // The activity's shared intent is reused, so earlier extras remain on it; clickable stays
        // false on this path.
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", result);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        Utils.showToast(activity.context, error);
        activity.progDialog.dismiss();
        activity.clickable = true;
    }
}
