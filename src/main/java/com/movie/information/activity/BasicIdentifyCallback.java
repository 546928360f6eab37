/*
 * Callback for the identity-verification submit: progDialog is shown when the task starts and
 * dismissed on both outcomes. Success shows a notice about the review wait and finishes the
 * activity. An error shows the message and keeps the activity open so the form can be sent again.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 实名认证回调
 * 
 */
class BasicIdentifyCallback implements ResultCallback<Void> {
  final BasicIdentifyActivity activity;

  BasicIdentifyCallback(BasicIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.activity.progDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
    this.activity.progDialog.dismiss();
    Utils.showToast(this.activity.context, "申请认证成功！审核需要1-3个工作日，请耐心等待");
    this.activity.finish();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    Utils.showToast(this.activity.context, message);
    this.activity.progDialog.dismiss();
  }
}
