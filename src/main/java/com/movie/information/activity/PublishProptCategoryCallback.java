/*
 * Shows sDialog while categories load, then dismisses it on either outcome. Errors show the given
 * message as a toast. A non-empty result opens the category picker with the current selection, the
 * list and a title.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PublishProptCategoryCallback implements ResultCallback<List<CategoryBean>> {
    final PublishNRProptActivity activity;

    PublishProptCategoryCallback(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        activity.sDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable throwable, String msg) {
        activity.sDialog.dismiss();
        Utils.showToast(activity.mContext, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, List<CategoryBean> categoryBeans) {
        activity.sDialog.dismiss();
        // With no categories nothing further happens, so the user stays on the form without a
        // prompt.
        if (categoryBeans.size() > 0) {
            // The shared activity.intent is retargeted here, replacing its earlier class and
            // same-named extras.
            activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.textview1.getText().toString());
            activity.intent.putExtra("datas", (Serializable) categoryBeans);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            // The selection is read back from the activity's result handling under request code
            // 1001.
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
