/*
 * Loads a post-production detail bean from the list screen and opens
 * ResourcePostProductionDetailActivity with it. The product id fixed at construction goes along
 * with the result and the activity's typeId. onStart shows the dialog and sets canClick to false.
 * An error only dismisses the dialog and restores canClick, with no message shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourcePostProductionDetailBean;
import com.movie.information.task.ResultCallback;

class ProductionDetailOpenCallback implements ResultCallback<ResourcePostProductionDetailBean> {
    final ResourcePostProductionListActivity activity;
    /**
     * Captured per request so each callback forwards the id it was created for.
     */
    private final String productId;

    ProductionDetailOpenCallback(ResourcePostProductionListActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.canClick = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourcePostProductionDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourcePostProductionDetailActivity.class);
        // Extras go onto the shared activity.intent, so extras from earlier launches through it
        // remain unless they are overwritten here.
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("id", productId);
        activity.intent.putExtra("type_id", activity.typeId);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        activity.progDialog.dismiss();
        activity.canClick = true;
    }
}
