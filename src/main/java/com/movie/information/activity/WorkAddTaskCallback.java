/*
 * Callback for saving a new work, reaching WorkAddActivity through the activity field of its
 * WorkAddSaveListener host. submitDialog is shown at start and dismissed on both outcomes. Success
 * toasts and finishes the activity, and an error toasts the message and keeps it open.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 提交后的结果回调
 * 
 */
class WorkAddTaskCallback implements ResultCallback<Void> {
  final WorkAddSaveListener host;

  WorkAddTaskCallback(WorkAddSaveListener host) {
    this.host = host;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.host.activity.submitDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
    this.host.activity.submitDialog.dismiss();
    Utils.showToast(this.host.activity.context, "添加成功");
    this.host.activity.finish();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    Utils.showToast(host.activity.context, message);
    this.host.activity.submitDialog.dismiss();
  }
}
