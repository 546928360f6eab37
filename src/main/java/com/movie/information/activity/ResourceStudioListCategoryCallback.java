/*
 * Handles the category fetch for the studio list screen, with the progress dialog covering the
 * request. On a non-empty result the tree is stored on the activity and CategorySelectedActivity
 * is started for result. The current category text goes along as the "selected" extra. An empty
 * list only closes the dialog; an error also shows its message.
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
 * Loads the category tree, then opens the category picker with selectedCategory placed ahead of the
 * fetched entries.
 */
class ResourceStudioListCategoryCallback implements ResultCallback<List<CategoryBean>>{

	final ResourceStudioListActivity activity;

	ResourceStudioListCategoryCallback(ResourceStudioListActivity activity)
    {
        this.activity = activity;
    }
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> asyncTask)
	{
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<CategoryBean> value)
	{
		activity.progDialog.dismiss();
        if(value.size() > 0)
        {
            // categoryTree keeps the fetched list without the prepended entry, while categoryList
            // is the copy handed to the picker.
            activity.categoryTree = value;
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.categoryText1.getText().toString());
            // categoryList is rebuilt on every call, so selectedCategory appears exactly once and always
            // comes first.
            activity.categoryList.clear();
            activity.categoryList.add(activity.selectedCategory);
            activity.categoryList.addAll(value);
            // The cast is needed to pick the Serializable putExtra overload; the list's runtime
            // type must really be serializable or putting it in the intent fails.
            activity.intent.putExtra("datas", (Serializable)activity.categoryList);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            // The picker's answer returns to this activity's onActivityResult under request code
            // 1001.
            activity.startActivityForResult(activity.intent, 1001);
        }
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable tr, String value)
	{
		activity.progDialog.dismiss();
        Utils.showToast(activity.context, value);
	}
	
}
