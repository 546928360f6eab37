/*
 * Handles the collections request made in the preloading state: the loading view is shown from
 * task start until either outcome. On success the list is replaced with the returned items that
 * carry a non-empty type id. The pull-down view's header, footer and auto fetch-more follow the
 * outcome and the unfiltered result size compared with activity.mCount.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.CollectionBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 打开处于预加载状态的请求用户收藏列表的结果回调
 */
class RefreshCollectionsCallback implements ResultCallback<List<CollectionBean>> {
    final MyCollectionActivity activity;

    RefreshCollectionsCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // On every error the loading view, header and footer are hidden and fetching more is
        // turned off before the message is handled.
        activity.loading.setVisibility(View.GONE);
        activity.mPullDownView.enableAutoFetchMore(false, 1);
        activity.mPullDownView.setHideFooter();
        activity.mPullDownView.setHideHeader();
        // Unlike the non-preloading callback, the "数据为空" message clears the list without a toast,
        // and only other messages are shown.
        if (message != null && message.equals("数据为空")) {
            activity.mCollectedList.clear();
            activity.adapter.notifyDataSetChanged();
        } else
            Utils.showToast(activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CollectionBean> collections) {
        activity.loading.setVisibility(View.GONE);
        activity.mPullDownView.notifyDidMore();
        if (collections.size() > 0) {
            // 重置底部的“下拉加载”
            activity.mPullDownView.notifyDidMore();
            activity.mPullDownView.enableAutoFetchMore(true, 1);
            activity.mPullDownView.setShowFooter();
            activity.mPullDownView.setShowHeader();
            // 加载收藏。
            activity.mCollectedList.clear();
            // The list was cleared just before, so the filtered items replace the earlier rows;
            // items with a null or empty type id are dropped.
            for (int i = 0; i < collections.size(); i++) {
                if (collections.get(i).getType_id() != null && !collections.get(i).getType_id().equals(""))
                    activity.mCollectedList.add(collections.get(i));
            }
            activity.adapter.notifyDataSetChanged();
            activity.mPullDownView.notifyDidMore();
            // With mCount 10 and 3 items returned, the footer is hidden and no further fetch
            // starts; 10 or more keeps fetching more enabled.
            if (collections.size() >= activity.mCount) {
                activity.mPullDownView.enableAutoFetchMore(true, 1);
                activity.mPullDownView.setShowFooter();
            } else {
                activity.mPullDownView.enableAutoFetchMore(false, 1);
                activity.mPullDownView.setHideFooter();
            }
        } else {
            // An empty successful result keeps the current rows; only fetching more is turned off.
            activity.mPullDownView.enableAutoFetchMore(false, 1);
            activity.mPullDownView.setHideFooter();
        }
    }
}
