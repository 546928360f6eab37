/*
 * Opens ResourceTalentDetailActivity once the detail for a tapped talent row has loaded, putting
 * the bean and the row's id into the activity's shared intent. A progress dialog shows and clicks
 * are blocked while the task runs. Both the success and the error path set clickEnabled back to
 * true.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentDetailBean;
import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HomeSearchTalentDetailCallback implements ResultCallback<ResourceTalentDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Tapped row position, one ahead of the index in talentResults, so it must be at least 1.
     */
    private final int position;

    HomeSearchTalentDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceTalentDetailBean result) {
        // Clicks are re-enabled as soon as the detail arrives, before the next screen starts.
        activity.clickEnabled = true;
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceTalentDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // Reads the id at reply time, e.g. position 2 reads index 1, so talentResults must still
        // hold the rows that were tapped.
        activity.intent.putExtra("id",
                activity.talentResults.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.progDialog.dismiss();
        activity.clickEnabled = true;
        Utils.showToast(activity.context, message);
    }
}
