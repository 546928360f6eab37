/*
 * Drives the category picker for the training list. The activity's loading dialog stays up while
 * categories load, and a non-empty result opens CategorySelectedActivity with request code 1001.
 * An error or an empty result only closes the dialog, and an error also shows a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class CategoryLoadCallback implements ResultCallback<List<CategoryBean>> {

    final ResourceTrainingListActivity activity;

    CategoryLoadCallback(ResourceTrainingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String error) {
        activity.loadingDialog.dismiss();
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
        activity.loadingDialog.dismiss();
        if (result.size() > 0) {
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.typeText.getText().toString());
            // Clearing before refilling keeps repeated loads from duplicating entries. The result
            // [A, B] becomes [allCategory, A, B], so the "all" choice comes first.
            activity.categoryList.clear();
            activity.categoryList.add(activity.allCategory);
            activity.categoryList.addAll(result);
            // The cast selects the Serializable overload of putExtra.
            activity.intent.putExtra("datas", (Serializable) activity.categoryList);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
