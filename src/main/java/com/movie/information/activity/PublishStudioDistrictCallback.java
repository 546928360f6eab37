/*
 * Receives the district list for the recording studio screen and, when it is not empty, opens the
 * category picker with that list and the current selection.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class PublishStudioDistrictCallback implements ResultCallback<List<DistrictBean>> {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioDistrictCallback(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        Utils.showToast(activity.mContext, strMsg);

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<DistrictBean> result) {
        // An empty list opens nothing and shows no message.
        if (result.size() > 0) {
            activity.intent.setClass(activity.mContext, CategorySelectedActivity.class);
            // The picker gets the flag "district" = "1", the current text of textview1 as the
            // selection and the list itself; its result returns under request code 1001.
            activity.intent.putExtra("district", "1");
            activity.intent.putExtra("selected", activity.textview1.getText().toString());
            activity.intent.putExtra("datas", (Serializable) result);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }

}
