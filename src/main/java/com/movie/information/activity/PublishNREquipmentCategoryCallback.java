/*
 * Reacts to a category list fetch. The shared progress dialog shows when the task starts and
 * closes on either outcome. An error becomes a toast with the given message, and a non-empty list
 * opens the category picker for a result.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PublishNREquipmentCategoryCallback implements ResultCallback<List<CategoryBean>> {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentCategoryCallback(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> data) {
        activity.sDialog.dismiss();
        // An empty list only closes the progress dialog, so no picker opens.
        if (data.size() > 0) {
            activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
            // The current text of textview1 goes along as the entry to show as selected.
            activity.intent.putExtra("selected", activity.textview1.getText().toString());
            // This cast throws ClassCastException if the returned list implementation is not
            // Serializable.
            activity.intent.putExtra("datas", (Serializable) data);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
