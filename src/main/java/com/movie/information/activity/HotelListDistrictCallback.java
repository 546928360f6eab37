/*
 * Opens the district picker for the hotel list. The progress dialog shows while districts load,
 * and an error dismisses it and toasts the message. A non-empty result rebuilds activity.districts
 * and starts CategorySelectedActivity for a result with code 1001, like the vehicle list's
 * CategoryCallback. It also sets the "district" extra to "1".
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.DistrictBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.io.Serializable;
import java.util.List;

class HotelListDistrictCallback implements ResultCallback<List<DistrictBean>> {
    final ResourceHotelListActivity activity;

    HotelListDistrictCallback(ResourceHotelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String error) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, error);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<DistrictBean> result) {
        activity.progDialog.dismiss();
        // An empty result closes the dialog and opens no picker, with no message.
        if (result.size() > 0) {
            activity.intent.setClass(activity.context, CategorySelectedActivity.class);
            // Extras put on the shared intent stay on it for any later launch from the same
            // intent.
            activity.intent.putExtra("district", "1");
            activity.intent.putExtra("selected", activity.categoryView.getText().toString());
            activity.districts.clear();
            // activity.district goes first, so 5 fetched districts give a 6-entry list.
            activity.districts.add(activity.district);
            activity.districts.addAll(result);
            activity.intent.putExtra("datas", (Serializable) activity.districts);
            activity.intent.putExtra("title", activity.getString(R.string.tyep_selected));
            activity.startActivityForResult(activity.intent, 1001);
        }
    }
}
