/*
 * Wraps a category fetch in the activity's progress dialog and, once categories arrive, opens the
 * category picker for a result. onStart shows sDialog, and onError and onSuccess each dismiss it
 * first, so a fetch that ends either way leaves it hidden. Failures show the message passed to
 * onError as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.CategoryBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PostProductCategoryCallback implements ResultCallback<List<CategoryBean>> {
    final PublishNRPostProductActivity activity;

    PostProductCategoryCallback(PublishNRPostProductActivity activity) {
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
        // An empty list only hides the dialog: no picker opens and no message is shown.
        if (categoryBeans.size() > 0) {
            // activity.intent is a field shared by the activity, so setClass and these extras
            // overwrite whatever it carried before.
            activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
            activity.intent.putExtra("selected", activity.textview1.getText().toString());
            activity.intent.putExtra("datas", (Serializable) categoryBeans);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            // The picker's answer comes back to the activity under request code 1001.
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
