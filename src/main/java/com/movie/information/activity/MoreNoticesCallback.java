/*
 * Handles a next-page request started by EmergencyNoticesFragment.onMore. Successful items are
 * appended to the existing notices rather than replacing them. A page shorter than pageSize, or an
 * empty one, ends auto-fetch and hides the footer.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.EmergencyNoticesBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class MoreNoticesCallback implements ResultCallback<List<EmergencyNoticesBean>> {
    final EmergencyNoticesFragment owner;

    MoreNoticesCallback(EmergencyNoticesFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<EmergencyNoticesBean> beans) {
        owner.pullDownView.notifyDidMore();
        if (beans.size() > 0) {
            owner.notices.addAll(beans);
            owner.adapter.notifyDataSetChanged();
            if (beans.size() >= owner.pageSize) {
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

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        owner.pullDownView.notifyDidMore();
        // This message means there are no further pages, so paging stops and page keeps its
        // advanced value.
        if (msg != null && msg.equals("数据为空")) {
            owner.pullDownView.enableAutoFetchMore(false, 1);
            owner.pullDownView.setHideFooter();
        } else {
            // Undoes onMore's increment so the next fetch asks for the same page again. For
            // example, if page 3 fails, page drops back to 2 and the next onMore requests 3 again;
            // auto-fetch stays on for that retry.
            owner.page--;
            owner.pullDownView.enableAutoFetchMore(true, 1);
            owner.pullDownView.setShowFooter();
        }
        Utils.showToast(owner.context, msg);
    }

}
