/*
 * Handles the UI side of the business card request: the dialog is shown at start, and on success
 * the fetched card goes as extra "bean" to BusinessCardActivity through the activity's shared
 * intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * clickable is true only while the card request runs. Both outcomes reset it to false.
 */
class VedioShopDetailBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {

    final ResourceVedioShopDetailActivity activity;

    VedioShopDetailBusinessCardCallback(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
        activity.clickable = true;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
        activity.loadingDialog.dismiss();
        activity.clickable = false;
        // The activity's intent field is reused, so any extras already on it go along too;
        // setClass retargets it on each success.
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", result);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        // On error no screen opens; the message is toasted and the dialog closed.
        Utils.showToast(activity.context, error);
        activity.loadingDialog.dismiss();
        activity.clickable = false;
    }
}
