/*
 * Callback for saving the edited profile: progDialog is shown at start and dismissed on either
 * outcome. Success shows a toast and finishes BasicInformationAcitivity, while an error shows the
 * message and keeps it open for another attempt.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 修改资料的结果回调
 * 
 */
class BasicInformationCallback implements ResultCallback<Void> {

  final BasicInformationAcitivity activity;

  BasicInformationCallback(BasicInformationAcitivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.activity.progDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
    this.activity.progDialog.dismiss();
    Utils.showToast(this.activity.context, "修改成功");
    this.activity.finish();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    Utils.showToast(this.activity.context, message);
    this.activity.progDialog.dismiss();
  }
}
