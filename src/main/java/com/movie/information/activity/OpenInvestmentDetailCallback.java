/*
 * Callback for loading one collected investment or financing item's details: the activity's
 * sDialog is visible while the task runs and dismissed on either outcome. On success the shared
 * activity.intent opens ResourceInvestmentDetailActivity with the loaded bean plus the type id and
 * id captured at construction.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentDetailBean;
import com.movie.information.task.ResultCallback;

/**
 * 打开投资融资资源详情的结果回调
 */
class OpenInvestmentDetailCallback implements
        ResultCallback<ResourceInvestmentDetailBean> {
    private final String typeId;
    private final String id;
    final MyCollectionActivity activity;

    OpenInvestmentDetailCallback(MyCollectionActivity activity, String typeId, String id) {
        this.activity = activity;
        this.typeId = typeId;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceInvestmentDetailBean result) {
        activity.sDialog.dismiss();
        // Extras set on the shared activity.intent overwrite any values stored under the same keys
        // by an earlier detail open.
        activity.intent.setClass(activity.mContext, ResourceInvestmentDetailActivity.class);
        activity.intent.putExtra("bean", result);
        activity.intent.putExtra("type_id", typeId);
        activity.intent.putExtra("id", id);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // An error only dismisses the dialog; nothing is shown or opened.
        activity.sDialog.dismiss();
    }
}
