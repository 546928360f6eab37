/*
 * Shows TabHost5Activity's shared progress dialog while the business-card request runs, and
 * dismisses it whether the request succeeds or fails. Errors appear as a toast, and success opens
 * MyBusinessCardActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.MyBusinessCardBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class AuthInfoCallback implements ResultCallback<MyBusinessCardBean> {
    final TabHost5Activity activity;

    AuthInfoCallback(TabHost5Activity tabhost5activity) {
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
            MyBusinessCardBean mybusinesscardbean) {
        activity.progDialog.dismiss();
        // A null result keeps the card already cached on the activity, so the screen still opens
        // with the previous card, or with null if none was ever loaded.
        if (mybusinesscardbean != null) {
            activity.businessCard = mybusinesscardbean;
        }
        Intent intent = new Intent();
        intent.setClass(activity.context, MyBusinessCardActivity.class);
        intent.putExtra("bean", activity.businessCard);
        activity.startActivity(intent);
    }
}
