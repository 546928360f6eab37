/*
 * Receives the fetched shop detail bean for a published entry and opens PublishNRShopActivity with
 * it. The activity's progress dialog is shown when the request begins and dismissed on success or
 * error. An error appears as a short toast. The launch carries only the type id, bean, published
 * tag and item id.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.ShopDetailBean;
import com.movie.information.task.ResultCallback;

class PublishShopDetailCallback implements ResultCallback<ShopDetailBean> {
    final PublishedNRActivity activity;
    private final String typeId;
    private final String itemId;

    /**
     * Argument order is type id first, then item id.
     */
    PublishShopDetailCallback(PublishedNRActivity activity2, String str, String str2) {
        this.activity = activity2;
        this.typeId = str;
        this.itemId = str2;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        this.activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, ShopDetailBean shopDetailBean) {
        this.activity.progDialog.dismiss();
        // These extras are added to the activity's reused intent, so keys from an earlier launch
        // that are not set here remain.
        this.activity.intent.putExtra("type_id", this.typeId);
        this.activity.intent.putExtra("bean", shopDetailBean);
        this.activity.intent.putExtra("tag", "published");
        this.activity.intent.putExtra("id", this.itemId);
        this.activity.intent.setClass(this.activity.context, PublishNRShopActivity.class);
        this.activity.startActivity(this.activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable th, String str) {
        this.activity.progDialog.dismiss();
        Toast.makeText(this.activity.context, str, Toast.LENGTH_SHORT).show();
    }
}
