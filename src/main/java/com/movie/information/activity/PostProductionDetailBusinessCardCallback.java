/*
 * Fetches a business card from the post-production detail screen and opens BusinessCardActivity
 * with the result. onStart shows the dialog and sets activity.canClick to false. An error shows a
 * toast, dismisses the dialog and sets canClick back to true; on success canClick stays false.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PostProductionDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final ResourcePostProductionDetailActivity activity;

    PostProductionDetailBusinessCardCallback(ResourcePostProductionDetailActivity activity) {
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
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        // putExtra only accepts BusinessCardDetailBean as a Serializable or Parcelable extra, so
        // the bean must stay one of those types.
        activity.intent.putExtra("bean", result);
        // activity.intent is reused across launches, so extras set on it earlier remain unless
        // they are overwritten.
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        Utils.showToast(activity.context, message);
        activity.progDialog.dismiss();
        activity.canClick = true;
    }
}
