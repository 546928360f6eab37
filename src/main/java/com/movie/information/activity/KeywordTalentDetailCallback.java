/*
 * Opens the detail screen for a tapped talent search row once that row's detail fetch returns.
 * onStart shows the progress dialog and blocks item clicks. onSuccess turns clicks back on,
 * dismisses the dialog, puts the fetched bean and the row's id into the activity's shared intent,
 * and starts ResourceTalentDetailActivity. onError dismisses the dialog, allows clicks and shows
 * the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentDetailBean;
import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class KeywordTalentDetailCallback implements ResultCallback<ResourceTalentDetailBean> {
    final KeywordSearchActivity activity;
    /**
     * Tapped row position, one ahead of its talentList index.
     */
    private final int position;

    KeywordTalentDetailCallback(KeywordSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.itemClickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceTalentDetailBean result) {
        // Clicks are turned back on in both outcomes here.
        activity.itemClickEnabled = true;
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceTalentDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // The id is read from talentList: position 2 reads talentList.get(1).
        activity.intent.putExtra("id", activity.talentList.get(position - 1).getId());
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        activity.progDialog.dismiss();
        activity.itemClickEnabled = true;
        Utils.showToast(activity.context, message);
    }
}
