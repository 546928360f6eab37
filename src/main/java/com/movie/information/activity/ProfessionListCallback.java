/*
 * Rebuilds the profession page from a fetched list: each profession's row view is added to
 * professionLayout followed by its work rows, and the profession names are collected into tags for
 * the add screen. Errors toast, and the fixed no-data message also empties the layout and hides
 * workLayout.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ProfessionBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class ProfessionListCallback implements ResultCallback<List<ProfessionBean>> {

    final MyProfessionalListActivity activity;

    ProfessionListCallback(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ProfessionBean> result) {
        if (result != null) {
            activity.workLayout.setVisibility(View.VISIBLE);
            // Views, data and tags are all cleared before refilling, so a reload does not
            // duplicate rows.
            activity.professionLayout.removeAllViews();
            activity.professions.clear();
            activity.professions.addAll(result);
            activity.tags.clear();
            if (activity.professions != null) {
                activity.professionAdapter = new ProfessionListAdapter(activity, activity.context, activity.professions);
                // E.g. two professions with 3 and 0 works give the layout P1, W1, W2, W3, P2, and
                // tags gets two names.
                for (int i = 0; i < activity.professions.size(); i++) {
                    View view = activity.professionAdapter.getView(i);
                    activity.professionLayout.addView(view);
                    activity.works = activity.professions.get(i).getWorks();
                    activity.currentId = activity.professions.get(i).getId();
                    activity.tags.add(activity.professions.get(i).getProfess());
                    if (activity.works != null) {
                        // A new work adapter is built per profession with that profession's id;
                        // works and currentId keep the last profession's values after the loop.
                        activity.workAdapter = new MyProfessionalWorkListAdapter(activity, activity.context, activity.works, activity.currentId);
                        for (int j = 0; j < activity.works.size(); j++) {
                            View work_view = activity.workAdapter.getView(j);
                            activity.professionLayout.addView(work_view);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        Utils.showToast(activity.context, errorMsg);
        if (errorMsg != null && errorMsg.equals("数据为空")) {
            activity.professionLayout.removeAllViews();
            activity.professions.clear();
            activity.tags.clear();
            // INVISIBLE hides workLayout but keeps its space in the layout.
            activity.workLayout.setVisibility(View.INVISIBLE);
        }
    }
}
