/*
 * Handles a next-page collections result by appending the returned items that have a non-empty
 * type id to the activity's collected list. The pull-down view's footer and auto fetch-more follow
 * the outcome. On errors other than the "数据为空" message, activity.page is decremented so the failed
 * page is not counted as loaded.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.CollectionBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 打开除了处于预加载状态的请求更多用户收藏列表的结果回调
 */
class LoadMoreCollectionsCallback implements
        ResultCallback<List<CollectionBean>> {
    final MyCollectionActivity activity;

    LoadMoreCollectionsCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable er, String message) {
        // The pending fetch-more is ended first, whatever the error is.
        activity.mPullDownView.notifyDidMore();
        if (message != null && message.equals("数据为空")) {
            // An empty-data error means there is nothing more to load, so fetching more is turned
            // off and the page counter is kept.
            activity.mPullDownView.enableAutoFetchMore(false, 1);
            activity.mPullDownView.setHideFooter();
        } else {
            // Other errors keep fetching more enabled, so the user can try the same page again.
            activity.page--;
            activity.mPullDownView.enableAutoFetchMore(true, 1);
            activity.mPullDownView.setShowFooter();
        }
        Utils.showToast(activity.mContext, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CollectionBean> collections) {
        activity.loading.setVisibility(View.GONE);
        if (collections.size() > 0) {
            // 重置底部的“下拉加载”
            activity.mPullDownView.notifyDidMore();
            activity.mPullDownView.enableAutoFetchMore(true, 1);
            activity.mPullDownView.setShowFooter();
            activity.mPullDownView.setShowHeader();
            // 加载收藏。
            for (int i = 0; i < collections.size(); i++) {
                // Unlike the first-page callbacks, nothing is cleared here, so kept items are
                // added after the rows already shown.
                if (collections.get(i).getType_id() != null && !collections.get(i).getType_id().equals(""))
                    activity.mCollectedList.add(collections.get(i));
            }
            activity.adapter.notifyDataSetChanged();
            activity.mPullDownView.notifyDidMore();
            // Same rule as the first page, based on the unfiltered size: with mCount 10 and 4
            // items returned, the footer is hidden and no further fetch starts.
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
