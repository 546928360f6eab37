/*
 * Handles the category-list request on the news list screen. The progress dialog is shown on start
 * and dismissed on both outcomes, and an error message appears as a toast. On a non-empty result
 * it rebuilds the activity's category list and opens CategorySelectedActivity for a result.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class NewsListCategoryCallback implements ResultCallback<List<CategoryBean>> {
    final ResourceNewsListActivity activity;

    NewsListCategoryCallback(ResourceNewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String message) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result) {
        activity.progDialog.dismiss();
        // An empty list opens nothing and leaves activity.categories as it was.
        if (result.size() > 0) {
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.categoryView.getText().toString());
            // Clearing first keeps repeated opens from piling up entries: with 3 fetched
            // categories the list always holds 4, allCategory first and then the 3.
            activity.categories.clear();
            activity.categories.add(activity.allCategory);
            activity.categories.addAll(result);
            // The cast selects the Serializable overload of putExtra, so the list's concrete type
            // has to be serializable.
            activity.intent.putExtra("datas", (Serializable) activity.categories);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            // The activity's result handling has to match request code 1001 to receive the chosen
            // category.
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
