/*
 * Receives the outcome of the asynchronous category-list load for the studio publishing screen.
 * Start shows the activity's progress dialog, and both outcomes dismiss it. An error toasts the
 * message it was given. A non-empty result is stored on the activity and opens the category
 * selection screen for a result, carrying the current selection text, the list and a title.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class CategoryListCallback implements ResultCallback<List<CategoryBean>> {
    final PublishNRStudioActivity activity;

    CategoryListCallback(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        this.activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        this.activity.sDialog.dismiss();
        Utils.showToast(this.activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
        this.activity.sDialog.dismiss();
        // An empty list only closes the dialog: no screen opens and cBeans keeps its earlier
        // value.
        if (result.size() > 0) {
            this.activity.cBeans = result;
            // The activity's shared intent object is reused, so extras put on it by earlier
            // launches stay on it unless these calls overwrite them.
            this.activity.intent.setClass(this.activity.mContext, CategorySelectedActivity.class);
            this.activity.intent.putExtra("selected", this.activity.textview1.getText().toString());
            this.activity.intent.putExtra("datas", (Serializable) this.activity.cBeans);
            this.activity.intent.putExtra("title", this.activity.getString(R.string.tyep_selected));
            // Android hands the chosen value back to the activity's onActivityResult with request
            // code 1001.
            this.activity.startActivityForResult(this.activity.intent, 1001);
        }
    }
}
