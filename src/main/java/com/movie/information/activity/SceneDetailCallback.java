/*
 * Opens ResourceSceneDetailActivity after the detail for a tapped scene row has loaded, carrying
 * the bean and the row's id in the activity's shared intent. A progress dialog shows and
 * clickEnabled is false while the task runs. Failure closes the dialog and re-enables clicks
 * without a message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.bean.ResourceSceneListBean;
import com.movie.information.task.ResultCallback;

class SceneDetailCallback implements ResultCallback<ResourceSceneDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Row position of the tap, one ahead of the index in sceneResults, so it must be at least 1.
     */
    private final int position;

    SceneDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceSceneDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceSceneDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // Looks the id up when the reply arrives, e.g. position 6 reads index 5, so sceneResults
        // must not be reloaded in between.
        activity.intent.putExtra("id",
                activity.sceneResults.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable ex,
            String message) {
        activity.progDialog.dismiss();
        activity.clickEnabled = true;
    }
}
