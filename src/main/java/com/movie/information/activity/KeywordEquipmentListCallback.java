/*
 * Replaces the listed equipment with the page a search fetch returns and sets the pull-down list's
 * fetch-more state. onStart shows the loading layout, and both outcomes hide it again. A non-empty
 * page replaces equipmentList; a page of at least pageSize rows keeps auto-fetch-more and the
 * footer on, while a shorter or empty page turns both off. On error the text 数据为空 empties the
 * list, and any message is shown as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceEquipmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordEquipmentListCallback implements ResultCallback<List<ResourceEquipmentListBean>> {
    final KeywordSearchActivity activity;

    KeywordEquipmentListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceEquipmentListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            // Clearing first makes the new page replace the old rows rather than add to them.
            activity.equipmentList.clear();
            activity.equipmentList.addAll(result);
            activity.equipmentAdapter.notifyDataSetChanged();
            // A full page suggests more exist: with pageSize 10, 10 rows keep fetch-more on, 7
            // turn it off.
            if (result.size() >= activity.pageSize) {
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            } else {
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        } else {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        // A null message skips this block; the toast below still runs.
        if (message != null && message.equals("数据为空")) {
            activity.equipmentList.clear();
            activity.equipmentAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
    }
}
