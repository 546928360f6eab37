/*
 * Handles a first-page collections result outside the preloading state by replacing the activity's
 * collected list and setting the pull-down view's refresh, footer and auto fetch-more. Only items
 * with a non-null, non-empty type id are kept. Whether more pages can be fetched depends on the
 * unfiltered result size compared with activity.mCount.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.CollectionBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 打开除了处于预加载状态的请求用户收藏列表的结果回调
 */
class LoadCollectionsCallback implements
        ResultCallback<List<CollectionBean>> {
    final MyCollectionActivity activity;

    LoadCollectionsCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // Only the "数据为空" message clears the stale list; any other error keeps the rows already
        // shown.
        if (message != null && message.equals("数据为空")) {
            // 如果为空 则清空列表
            activity.mCollectedList.clear();
            activity.adapter.notifyDataSetChanged();
        }
        Utils.showToast(activity.mContext, message);
        // On every error the refresh indicator is ended and fetching more is turned off with the
        // footer hidden.
        activity.mPullDownView.RefreshComplete();
        activity.mPullDownView.enableAutoFetchMore(false, 1);
        activity.mPullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CollectionBean> collections) {
        activity.loading.setVisibility(View.GONE);
        activity.mPullDownView.RefreshComplete();
        if (collections.size() > 0) {
            // 重置底部的“下拉加载”
            activity.mPullDownView.notifyDidMore();
            activity.mPullDownView.enableAutoFetchMore(true, 1);
            activity.mPullDownView.setShowFooter();
            activity.mPullDownView.setShowHeader();
            // 加载收藏。
            activity.mCollectedList.clear();
            // The list was cleared just before, so the filtered items replace the earlier rows
            // instead of extending them.
            for (int i = 0; i < collections.size(); i++) {
                if (collections.get(i).getType_id() != null && !collections.get(i).getType_id().equals(""))
                    activity.mCollectedList.add(collections.get(i));
            }
            activity.adapter.notifyDataSetChanged();
            activity.mPullDownView.notifyDidMore();
            // The check uses the unfiltered size: with mCount 10 and 10 items returned, 2 of them
            // without a type id, 8 rows show and fetching more stays on; with 7 returned it is
            // turned off.
            if (collections.size() >= activity.mCount) {
                activity.mPullDownView.enableAutoFetchMore(true, 1);
                activity.mPullDownView.setShowFooter();
            } else {
                activity.mPullDownView.enableAutoFetchMore(false, 1);
                activity.mPullDownView.setHideFooter();
            }
        } else {
            // 隐藏底部的“下拉加载”
            activity.mPullDownView.enableAutoFetchMore(false, 1);
            activity.mPullDownView.setHideFooter();
        }
    }
}
