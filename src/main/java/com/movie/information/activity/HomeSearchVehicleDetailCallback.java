/*
 * Opens ResourceVehicleDetailActivity after the detail for a tapped vehicle row has loaded, with
 * the bean and the row's id stored in the activity's shared intent. A progress dialog shows and
 * clickEnabled is false while the task runs. Only onError sets clickEnabled back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.bean.ResourceVehicleListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HomeSearchVehicleDetailCallback implements ResultCallback<ResourceVehicleDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Tapped row position, one ahead of the index in vehicleResults, so it must be at least 1.
     */
    private final int position;

    HomeSearchVehicleDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceVehicleDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceVehicleDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // The id is looked up when the reply arrives, e.g. position 4 reads index 3, so
        // vehicleResults must not change in between.
        activity.intent.putExtra("id",
                activity.vehicleResults.get(position - 1).getId());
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
