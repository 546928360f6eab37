/*
 * Opens ResourceHotelDetailActivity once the detail for a tapped hotel row has loaded, passing the
 * bean and the row's id through the activity's shared intent. While the task runs, a progress
 * dialog shows and clickEnabled is false. Only onError sets clickEnabled back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelDetailBean;
import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HotelDetailCallback implements ResultCallback<ResourceHotelDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Row position of the tap, one ahead of the index in hotelResults, so it must be at least 1.
     */
    private final int position;

    HotelDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceHotelDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceHotelDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // Reads the id at reply time, e.g. position 5 reads index 4, so hotelResults must still
        // hold the tapped rows.
        activity.intent.putExtra("id",
                activity.hotelResults.get(position - 1).getId());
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
