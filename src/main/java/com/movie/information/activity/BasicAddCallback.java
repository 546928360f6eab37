/*
 * Result callback for BasicAddActivity's add request: onStart shows submitDialog, and success
 * dismisses it, shows a toast and closes the activity. An error shows the message and dismisses
 * the dialog, while the activity stays open for another try.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 添加操作的回调
 * 
 */
class BasicAddCallback implements ResultCallback<String> {
  final BasicAddActivity activity;

  BasicAddCallback(BasicAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.activity.submitDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
    this.activity.submitDialog.dismiss();
    Utils.showToast(this.activity.context, "添加成功");
    this.activity.finish();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    Utils.showToast(this.activity.context, message);
    this.activity.submitDialog.dismiss();
  }
}
