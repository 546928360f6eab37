/*
 * Loads a business card from the chat screen. A progress dialog covers the request. On success the
 * card is put into a reused Intent and BusinessCardActivity is opened; on failure the error text
 * is shown.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 名片详情加载的回调
 */
class ChatTemporaryBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {

    ChatTemporaryBusinessCardCallback(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean businesscarddetailbean) {
        activity.progDialog.dismiss();
        // chatIntent2 is built once and then reused; putExtra with the same "bean" key replaces
        // the previous card each time.
        if (activity.chatIntent2 == null) {
            activity.chatIntent2 = new Intent();
            activity.chatIntent2.setClass(activity.context, BusinessCardActivity.class);
        }
        // Passing the bean as an extra requires it to be Serializable or Parcelable.
        activity.chatIntent2.putExtra("bean", businesscarddetailbean);
        activity.startActivity(activity.chatIntent2);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        Utils.showToast(activity.context, s);
        activity.progDialog.dismiss();
    }

    final ChatTemporaryActivity activity;
}
