/*
 * Opens ResourceMediaDetailActivity once the detail for a tapped media row has loaded, putting the
 * bean and the row's id into the activity's shared intent. A progress dialog shows and clicks are
 * blocked while the task runs. Failure only closes the dialog and re-enables clicks, with no
 * message shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceMediaDetailBean;
import com.movie.information.bean.ResourceMediaListBean;
import com.movie.information.task.ResultCallback;

class MediaDetailCallback implements ResultCallback<ResourceMediaDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Tapped row position, one ahead of the index in mediaResults, so it must be at least 1.
     */
    private final int position;

    MediaDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceMediaDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceMediaDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // The id is read at reply time, e.g. position 2 reads index 1, so mediaResults must still
        // match the tap.
        activity.intent.putExtra("id",
                activity.mediaResults.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.progDialog.dismiss();
        activity.clickEnabled = true;
    }
}
