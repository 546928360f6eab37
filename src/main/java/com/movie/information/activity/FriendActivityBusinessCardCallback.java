/*
 * Shows FriendActivity's progress dialog while a business card request runs and dismisses it on
 * success or error; success opens BusinessCardActivity with the card bean, failure only shows the
 * message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendActivityBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final FriendActivity activity;
    FriendActivityBusinessCardCallback(FriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result) {
        activity.progDialog.dismiss();
        // The activity's shared intent is reused: setClass retargets it, while extras left by
        // earlier launches stay unless a key is replaced.
        activity.intent.setClass(activity.context, BusinessCardActivity.class);
        activity.intent.putExtra("bean", result);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        Utils.showToast(activity.context, msg);
        activity.progDialog.dismiss();
    }
}
