/*
 * Shows the progress dialog while a task loads the detail of a crew-vehicle resource. On success
 * it starts PublishNRTypeChooseActivity with the loaded bean, the id and type id given at
 * construction, a fixed type name, the bean's area, and the tag "published". On error it shows the
 * task's message as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.ResourceVehicleDetailBean;
import com.movie.information.task.ResultCallback;

class VehicleDetailCallback implements ResultCallback<ResourceVehicleDetailBean> {
    final PublishedNRActivity activity;
    private final String id;
    private final String typeId;

    VehicleDetailCallback(PublishedNRActivity activity, String id, String typeId) {
        this.activity = activity;
        this.id = id;
        this.typeId = typeId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceVehicleDetailBean result) {
        activity.progDialog.dismiss();
        // The activity's single intent is retargeted rather than created fresh, so extras from
        // earlier launches persist except for the keys set here.
        activity.intent.setClass(activity.context, PublishNRTypeChooseActivity.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", id);
        activity.intent.putExtra("type_id", typeId);
        activity.intent.putExtra("type_name", "剧组用车");
        // Area id and name are read from the result bean, not passed in by the caller.
        activity.intent.putExtra("city_id", result.getArea_id());
        activity.intent.putExtra("city_name", result.getArea_name());
        activity.intent.putExtra("tag", "published");
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        activity.progDialog.dismiss();
        Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
}
