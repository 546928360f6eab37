/*
 * Loads categories for the media list screen. If any come back, it opens CategorySelectedActivity
 * for a result with request code 1001. The picker gets the category text now shown, the title
 * string, and categoryList, which holds allCategory first and then the fetched entries.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class ResourceMediaCategoryCallback implements ResultCallback<List<CategoryBean>>
{
    final ResourceMediaListActivity activity;

    ResourceMediaCategoryCallback(ResourceMediaListActivity resourcemedialistactivity)
    {
        activity = resourcemedialistactivity;
    }

    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg)
    {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }

    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
    }

    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> result)
    {
        activity.progDialog.dismiss();
        // With an empty result only the dialog is dismissed, and nothing opens.
        if (result.size() > 0)
        {
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.category1Text.getText().toString());
            // Cleared first so repeated loads don't repeat entries. activity.intent is shared, so
            // older extras stay on it unless overwritten.
            activity.categoryList.clear();
            activity.categoryList.add(activity.allCategory);
            activity.categoryList.addAll(result);
            activity.intent.putExtra("datas", (Serializable) activity.categoryList);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
