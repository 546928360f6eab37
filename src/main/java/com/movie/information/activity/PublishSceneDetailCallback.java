/*
 * Receives the fetched detail bean for a published shooting-scene entry and opens
 * PublishNRTypeChooseActivity for editing. onStart shows the progress dialog, and both onSuccess
 * and onError dismiss it. An error appears as a short toast. On success the item id, type id, a
 * fixed type name, the bean's area and the published tag are written to the activity's shared
 * intent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.ResourceSceneDetailBean;
import com.movie.information.task.ResultCallback;

class PublishSceneDetailCallback implements ResultCallback<ResourceSceneDetailBean> {
    final PublishedNRActivity activity;
    private final String itemId;
    private final String typeId;

    /**
     * The first string is stored as the item id and the second as the type id.
     */
    PublishSceneDetailCallback(PublishedNRActivity activity2, String str, String str2) {
        this.activity = activity2;
        this.itemId = str;
        this.typeId = str2;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        this.activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, ResourceSceneDetailBean resourceSceneDetailBean) {
        this.activity.progDialog.dismiss();
        // The activity's intent is shared across launches, so extras not set below keep their
        // earlier values.
        this.activity.intent.setClass(this.activity.context, PublishNRTypeChooseActivity.class);
        this.activity.intent.putExtra("bean", resourceSceneDetailBean);
        this.activity.intent.putExtra("id", this.itemId);
        this.activity.intent.putExtra("type_id", this.typeId);
        this.activity.intent.putExtra("type_name", "拍摄场景信息 ");
        // The bean's area fields, not the list row, supply the city extras.
        this.activity.intent.putExtra("city_id", resourceSceneDetailBean.getArea_id());
        this.activity.intent.putExtra("city_name", resourceSceneDetailBean.getArea_name());
        this.activity.intent.putExtra("tag", "published");
        this.activity.startActivity(this.activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable th, String str) {
        this.activity.progDialog.dismiss();
        Toast.makeText(this.activity.context, str, Toast.LENGTH_SHORT).show();
    }
}
