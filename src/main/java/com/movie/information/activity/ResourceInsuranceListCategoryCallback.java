/*
 * Opens the category picker for the insurance list once the category tree has loaded. On a
 * non-empty result it stores the tree and rebuilds the activity's categories list. It then starts
 * CategorySelectedActivity for a result with request code 1001. An empty result only closes the
 * dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class ResourceInsuranceListCategoryCallback implements ResultCallback<List<CategoryBean>>{

	final ResourceInsuranceListActivity activity;

	ResourceInsuranceListCategoryCallback(ResourceInsuranceListActivity activity)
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
        // An empty list starts no picker.
        if(value.size() > 0)
        {
            activity.categoryTree = value;
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            // "selected" carries the category text currently shown in category1View.
            activity.intent.putExtra("selected", activity.category1View.getText().toString());
            // Clearing first stops repeated opens from stacking entries, and allCategory always
            // comes first. Example: three loaded categories give four choices.
            activity.categories.clear();
            activity.categories.add(activity.allCategory);
            activity.categories.addAll(value);
            activity.intent.putExtra("datas", (Serializable)activity.categories);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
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
