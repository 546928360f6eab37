/*
 * Result callback for the edit request started from BasicAddActivity: it shows submitDialog while
 * the task runs. On error it shows the message and dismisses the dialog, leaving the activity
 * open.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 修改操作的回调
 * 
 */
class BasicAddSaveCallback implements ResultCallback<Void> {
  final BasicAddActivity activity;
  private final String recordId;

  BasicAddSaveCallback(BasicAddActivity activity, String recordId) {
    this.activity = activity;
    this.recordId = recordId;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.activity.submitDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
    this.activity.submitDialog.dismiss();
    // Stores recordId under "id" in the activity's resultIntent; it is written before finish() so
    // it is in place when the activity closes.
    this.activity.resultIntent.putExtra("id", recordId);
    Utils.showToast(this.activity.context, "修改成功");
    this.activity.finish();
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    Utils.showToast(this.activity.context, message);
    this.activity.submitDialog.dismiss();
  }
}
