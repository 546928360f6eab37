/*
 * Takes the update times the server reports, keeps the latest friend_time and group_time on the
 * activity, and asks for a full refresh only when either differs from the locally saved time.
 * Times are compared as strings, so the latest is the lexicographically greatest, and null entries
 * are skipped. Errors are ignored, and no progress is shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.TimeBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class FriendTimeCallback implements ResultCallback<List<TimeBean>> {
    final FriendActivity activity;
    FriendTimeCallback(FriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<TimeBean> result) {
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getFriend_time() != null) {

                // String compareTo ranks "20" above "100", so times only compare by age if they
                // share one fixed-width format.
                if (activity.friendTime.compareTo(result.get(i).getFriend_time()) < 0) {
                    //选取friend_time
                    activity.friendTime = result.get(i).getFriend_time();
                }
            }
            if (result.get(i).getGroup_time() != null) {

                if (activity.groupTime.compareTo(result.get(i).getGroup_time()) < 0) {
                    //选取group_time
                    activity.groupTime = result.get(i).getGroup_time();
                }
            }
        }

        activity.timeBean.setFriend_time(activity.friendTime);
        activity.timeBean.setGroup_time(activity.groupTime);

        // The assembled timeBean is passed on so FriendListRefreshCallback can tell which of the
        // two parts changed.
        if (!Utils.getFriendUadate(activity.context).equals(activity.friendTime)
                || !Utils.getGroupUadate(activity.context).equals(activity.groupTime)) {
            //对于更新时间，不一致了，就需要请求后台获取好友和组
            //刷新好友组列表
            activity.requestRefresh(activity.timeBean);
        }
    }
}
