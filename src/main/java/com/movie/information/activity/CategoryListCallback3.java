/*
 * Callback for loading the work category list in WorkAddActivity: loadDialog covers the request. A
 * non-empty result opens CategorySelectedActivity with request code 1001, so the choice comes back
 * to the activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

/**
 * 获取类别列表的结果回调
 * 
 */
class CategoryListCallback3 implements ResultCallback<List<CategoryBean>> {
  final WorkAddActivity activity;

  CategoryListCallback3(WorkAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(AsyncTask<?, ?, ?> task) {
    this.activity.loadDialog.show();
  }

  @Override
  public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
    this.activity.loadDialog.dismiss();
    // An empty list only closes the dialog; no screen opens and no message is shown.
    if (result.size() > 0) {
      Intent intent = new Intent();
      intent.setClass(this.activity.context, CategorySelectedActivity.class);
      intent.putExtra("selected", "");
      // The cast works only when the list the task returns is itself Serializable.
      intent.putExtra("datas", (Serializable) result);
      intent.putExtra("title", this.activity.getString(R.string.tyep_selected));
      this.activity.startActivityForResult(intent, 1001);
    }
  }

  @Override
  public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    this.activity.loadDialog.dismiss();
    Utils.showToast(this.activity.context, message);
  }
}
