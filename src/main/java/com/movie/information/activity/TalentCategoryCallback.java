/*
 * Handles the category request on the talent list screen: a progress dialog covers the request and
 * errors are shown as a toast. A non-empty result opens CategorySelectedActivity for a result with
 * request code 1001. The activity's categories list is rebuilt as allCategory followed by the
 * loaded entries. It is passed as the "datas" extra, together with the current selection text and
 * a title.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

/**
 * 回调
 */
class TalentCategoryCallback implements ResultCallback<List<CategoryBean>>
{
    /** activity */
    private final ResourceTalentListActivity activity;

    /**
     * 构造函数
     * @param activity activity
     */
    TalentCategoryCallback(ResourceTalentListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task)
    {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message)
    {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CategoryBean> list)
    {
        activity.progDialog.dismiss();
        // An empty list only closes the dialog and opens nothing.
        if (list.size() > 0)
        {
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.categoryText1.getText().toString());
            // Clearing first stops earlier loads from piling up, so each launch lists allCategory
            // once, at the top.
            activity.categories.clear();
            activity.categories.add(activity.allCategory);
            activity.categories.addAll(list);
            activity.intent.putExtra("datas", (Serializable)activity.categories);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }

}
