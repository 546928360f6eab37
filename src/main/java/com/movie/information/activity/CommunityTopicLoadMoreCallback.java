/*
 * Appends the next page of community topics to CommunityDetailActivity's static topicList and
 * updates pullDownView's footer and auto fetch. A full page keeps auto fetch on and a short or
 * empty page turns it off. Any error ends the refresh and also turns auto fetch off.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CommunityTopicListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CommunityTopicLoadMoreCallback implements ResultCallback<List<CommunityTopicListBean>> {
    final CommunityDetailActivity owner;

    CommunityTopicLoadMoreCallback(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable result, String message) {
        // This message means no further page; the pages loaded earlier stay.
        if ((message != null) && (message.equals("数据为空"))) {
            owner.pullDownView.notifyDidMore();
            owner.adapter.notifyDataSetChanged();
        }
        // The toast is shown for every error, including the empty-data one.
        Utils.showToast(owner.context, message);
        owner.pullDownView.RefreshComplete();
        owner.pullDownView.enableAutoFetchMore(false, 1);
        owner.pullDownView.setHideFooter();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CommunityTopicListBean> result) {
        owner.pullDownView.notifyDidMore();
        if (result.size() > 0) {
            CommunityDetailActivity.topicList.addAll(result);
            owner.adapter.notifyDataSetChanged();
            // A page of at least pageSize items means more may follow; with pageSize 10, a page of
            // 10 keeps auto fetch on and a page of 7 turns it off.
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
