/*
 * Replaces the listed talent with the page a search fetch returns and sets the pull-down list's
 * fetch-more state. onStart shows the loading layout, and both outcomes hide it. A non-empty page
 * clears talentList before adding, and at least pageSize rows keep auto-fetch-more and the footer
 * on. On error the header is hidden and the refresh ended first; then 数据为空 empties the list.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.ResourceTalentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class KeywordTalentListCallback implements ResultCallback<List<ResourceTalentListBean>> {
    final KeywordSearchActivity activity;

    KeywordTalentListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceTalentListBean> result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            // Clear then add: a new search with 4 hits leaves exactly 4 rows, not old plus new.
            activity.talentList.clear();
            activity.talentList.addAll(result);
            activity.talentAdapter.notifyDataSetChanged();
            //是否还有更多
            if (result.size() >= activity.pageSize) {
                //设置自动加载跟显示加载更多
                activity.pullDownView.enableAutoFetchMore(true, 1);
                activity.pullDownView.setShowFooter();
            } else {
                //设置自动加载跟显示加载更多
                activity.pullDownView.enableAutoFetchMore(false, 1);
                activity.pullDownView.setHideFooter();
            }
        } else {
            //设置自动加载跟显示加载更多
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        activity.loadingLayout.setVisibility(View.GONE);
        // Header and refresh are closed on every error, not only on 数据为空.
        activity.pullDownView.setHideHeader();
        activity.pullDownView.RefreshComplete();
        // A null message skips this block; the toast below still runs.
        if (message != null && message.equals("数据为空")) {
            activity.talentList.clear();
            activity.talentAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
    }
}
