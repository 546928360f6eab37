package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.ResourceInvestmentListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * Appends one keyword-search page of investment and sets paging from that page's size.
 */
class KeywordInvestmentListCallback implements ResultCallback<List<ResourceInvestmentListBean>> {
    final KeywordSearchActivity activity;

    KeywordInvestmentListCallback(KeywordSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ResourceInvestmentListBean> result) {
        activity.pullDownView.notifyDidMore();
        // result must be non-null. An empty list leaves the current rows and stops auto-fetch.
        if (result.size() > 0) {
            // Each page is added below the rows already listed.
            activity.investmentList.addAll(result);
            activity.investmentAdapter.notifyDataSetChanged();
            // With pageSize 10, 10 rows keep auto-fetch and the footer on, and 1 row hides them.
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
        // message can be null, so it is checked first. This exact text means no further page;
        // the rows already listed stay.
        if (message != null && message.equals("数据为空")) {
            activity.pullDownView.notifyDidMore();
            activity.investmentAdapter.notifyDataSetChanged();
            activity.pullDownView.enableAutoFetchMore(false, 1);
            activity.pullDownView.setHideFooter();
        }
        Utils.showToast(activity.context, message);
        // Runs on every error, after the toast.
        activity.pullDownView.RefreshComplete();
    }
}
