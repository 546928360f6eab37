/*
 * Decides from the server's list of stamps whether a full friend and group sync is needed.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.TimeBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class SyncTimeCallback implements ResultCallback<List<TimeBean>> {
    final FriendFragment fragment;

    SyncTimeCallback(FriendFragment ffragment) {
        this.fragment = ffragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, List<TimeBean> paramList) {
        // Keeps the largest friend and group stamps by String.compareTo, starting from the
        // fragment's current values; for example "0" with stamps "120" and "135" ends at "135".
        // Null stamps are skipped.
        for (int i = 0; i < paramList.size(); i++) {
            if ((paramList.get(i).getFriend_time() != null) && (fragment.friendTime.compareTo(paramList.get(i).getFriend_time()) < 0)) {
                fragment.friendTime = paramList.get(i).getFriend_time();
            }
            if ((paramList.get(i).getGroup_time() != null) && (fragment.groupTime.compareTo(paramList.get(i).getGroup_time()) < 0)) {
                fragment.groupTime = paramList.get(i).getGroup_time();
            }
        }
        fragment.timeBean.setFriend_time(fragment.friendTime);
        fragment.timeBean.setGroup_time(fragment.groupTime);
        // A full sync runs when either stored stamp differs from the largest seen; if both match,
        // nothing is fetched.
        if ((!Utils.getFriendUadate(fragment.getActivity()).equals(fragment.friendTime)) || (!Utils.getGroupUadate(fragment.getActivity()).equals(fragment.groupTime))) {
            fragment.syncFriendsAndGroups(fragment.timeBean);
        }
    }

    /**
     * Errors are ignored; the next resume runs the stamp check again.
     */
    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
    }
}
