/*
 * Opens ResourceEquipmentDetailActivity once the detail for a tapped equipment row has loaded. It
 * passes the bean and the row's id through the activity's shared intent. onStart shows a progress
 * dialog and clears clickEnabled, and only onError sets it back.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceEquipmentDetailBean;
import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class HomeSearchEquipmentDetailCallback implements ResultCallback<ResourceEquipmentDetailBean> {
    final KeywordHomeSearchActivity activity;
    /**
     * Position of the tapped row, one ahead of its index in equipmentResults, so it must be at
     * least 1.
     */
    private final int position;

    HomeSearchEquipmentDetailCallback(KeywordHomeSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
        activity.clickEnabled = false;
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, ResourceEquipmentDetailBean result) {
        activity.progDialog.dismiss();
        activity.intent.setClass(activity.context, ResourceEquipmentDetailActivity.class);
        activity.intent.putExtra("bean", result);
        // The id is read when the reply arrives, e.g. position 3 reads index 2, so the list must
        // still hold the same rows then.
        activity.intent.putExtra("id",
                activity.equipmentResults.get(position - 1).getId());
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
