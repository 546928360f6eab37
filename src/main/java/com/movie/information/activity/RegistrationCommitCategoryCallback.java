/*
 * Handles the task that loads profession categories for the registration commit screen. It shows
 * the loading dialog on start and dismisses it on either outcome. On a non-empty result it opens
 * CategorySelectedActivity for a result with request code 1001.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class RegistrationCommitCategoryCallback implements
        ResultCallback<List<CategoryBean>> {

    RegistrationCommitActivity activity;

    RegistrationCommitCategoryCallback(RegistrationCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
        activity.loadingDialog.dismiss();
        Utils.showToast(activity.context, errorMessage);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
        activity.loadingDialog.dismiss();
        // An empty list only dismisses the dialog and opens nothing.
        if (result.size() > 0) {
            // The activity's intent field is reused, so extras put on it earlier stay unless
            // overwritten here; the current profession text is passed as the pre-selected value.
            activity.intent.setClass(activity.context,
                    CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.profTextView.getText().toString());
            // The cast requires the list's runtime class to implement Serializable, or it throws
            // ClassCastException.
            activity.intent.putExtra("datas", (Serializable) result);
            activity.intent.putExtra("title", activity.getString(R.string.prof_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
