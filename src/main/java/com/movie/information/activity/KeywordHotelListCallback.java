/*
 * Appends each keyword-search page of hotels to hotelList and updates the pull-down list's
 * fetch-more state. A page with at least pageSize rows keeps auto-fetch-more and the footer on; a
 * shorter or empty page turns both off. On error notifyDidMore runs first, then the text 数据为空
 * stops paging, while any other message steps page10 back by one and leaves fetch-more and the
 * footer on.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceHotelListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordHotelListCallback implements ResultCallback<List<ResourceHotelListBean>> {
    final KeywordSearchActivity activity;

    KeywordHotelListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceHotelListBean> result) {
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            // Rows are appended, so earlier pages stay in hotelList.
            activity.hotelList.addAll(result);
            activity.hotelAdapter.notifyDataSetChanged();
            // With pageSize 10, a page of 10 keeps paging on, a page of 6 ends it.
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
        activity.pullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        } else {
            // page10 drops by one, e.g. 3 becomes 2, for any error other than 数据为空, including a
            // null message.
            activity.page10--;
            activity.pullDownView.enableAutoFetchMore(true, 1);
            activity.pullDownView.setShowFooter();
        }
        Utils.showToast(activity.context, message);
    }
}
