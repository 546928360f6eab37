/*
 * Handles a first-page reload of community topics for CommunityDetailActivity. A non-empty result
 * replaces the shared static topicList, while an empty one leaves the old items on screen. Paging
 * is then enabled only for a full page. Errors end the refresh, stop auto fetch and hide the
 * footer, and both success and error dismiss the loading dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityTopicListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CommunityTopicRefreshCallback implements ResultCallback<List<CommunityTopicListBean>> {
    final CommunityDetailActivity owner;

    CommunityTopicRefreshCallback(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable result, String message) {
        // Here the empty-data message clears the topics on screen, whereas the same message while
        // loading more keeps them.
        if ((message != null) && (message.equals("数据为空"))) {
            CommunityDetailActivity.topicList.clear();
            owner.adapter.notifyDataSetChanged();
        }
        Utils.showToast(owner.context, message);
        owner.pullDownView.RefreshComplete();
        owner.pullDownView.enableAutoFetchMore(false, 1);
        owner.pullDownView.setHideFooter();
        owner.dismissLoadingDlg();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CommunityTopicListBean> result) {
        owner.dismissLoadingDlg();
        owner.pullDownView.RefreshComplete();
        owner.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            CommunityDetailActivity.topicList.clear();
            CommunityDetailActivity.topicList.addAll(result);
            owner.adapter.notifyDataSetChanged();
            // Same full-page rule as loading more: a result of at least pageSize items keeps auto
            // fetch and the footer on.
            if (result.size() >= owner.pageSize) {
                owner.pullDownView.enableAutoFetchMore(true, 1);
                owner.pullDownView.setShowFooter();
            } else {
                owner.pullDownView.enableAutoFetchMore(false, 1);
                owner.pullDownView.setHideFooter();
            }
        } else {
            owner.pullDownView.enableAutoFetchMore(false, 1);
            owner.pullDownView.setHideFooter();
        }
    }
}
