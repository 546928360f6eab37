/*
 * Receives the result of the business-card detail request started by
 * EmergencyNoticesFragment.openBusinessCard. It shows the fragment's progress dialog when the task
 * starts. On success it dismisses the dialog and opens BusinessCardActivity with the returned bean
 * under the extra key "bean"; on error it shows the message as a toast and dismisses the dialog.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class EmergencyNoticesBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final EmergencyNoticesFragment owner;

    EmergencyNoticesBusinessCardCallback(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        owner.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean bean) {
        owner.progDialog.dismiss();
        Intent i = new Intent();
        i.setClass(owner.context, BusinessCardActivity.class);
        i.putExtra("bean", bean);
        owner.context.startActivity(i);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        Utils.showToast(owner.context, msg);
        owner.progDialog.dismiss();
    }
}
