/*
 * Handles the task that fetches the category list for the vehicle form, with sDialog shown on
 * start and dismissed on both outcomes. When the list has entries, it opens
 * CategorySelectedActivity with request code 1001. That screen receives the list, the text
 * currently shown as the selection, and a title string.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class VehicleCategoryCallback implements ResultCallback<List<CategoryBean>> {
    final PublishNRVelhicleActivity activity;

    VehicleCategoryCallback(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
        activity.sDialog.dismiss();
        // An empty list only closes the dialog, so no picker appears and no message is shown.
        if (result.size() > 0) {
            activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.textview1.getText().toString());
            // The cast works only when the runtime list type is Serializable, such as ArrayList.
            activity.intent.putExtra("datas", (Serializable) result);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
