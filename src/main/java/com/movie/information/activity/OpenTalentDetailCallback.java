/*
 * Callback for loading one collected talent item's details: it shows the activity's sDialog when
 * the task starts and dismisses it on either outcome. On success it opens
 * ResourceTalentDetailActivity through the shared activity.intent with the loaded bean, the type
 * id and an id.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceTalentDetailBean;
import com.movie.information.task.ResultCallback;

/**
 * 打开人才资源详情的结果回调
 */

class OpenTalentDetailCallback implements
        ResultCallback<ResourceTalentDetailBean> {
    private final String typeId;
    private final String id;
    final MyCollectionActivity activity;

    OpenTalentDetailCallback(MyCollectionActivity activity, String typeId, String id) {
        this.activity = activity;
        this.typeId = typeId;
        this.id = id;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceTalentDetailBean result) {
        activity.sDialog.dismiss();
        activity.intent.setClass(activity.mContext, ResourceTalentDetailActivity.class);
        activity.intent.putExtra("bean", result);// 直接把数据传过去
        // The "id" extra is written again two lines below, and putExtra replaces an existing key,
        // so the receiver gets the id passed at construction, not result.getId().
        activity.intent.putExtra("id", result.getId());
        activity.intent.putExtra("type_id", typeId);
        activity.intent.putExtra("id", id);
        activity.startActivity(activity.intent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // An error only dismisses the dialog; no message is shown and nothing opens.
        activity.sDialog.dismiss();
    }
}
