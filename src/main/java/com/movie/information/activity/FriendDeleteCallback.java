/*
 * Handles the server reply to deleting a friend, with a progress dialog shown while the request
 * runs. On success the returned update value is saved and the friend's local row is removed. Any
 * message-list entry for that friend is deleted, with a flag set so the message list reloads. The
 * group and friend lists are then read again from the database to redraw the screen.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendDeleteCallback implements ResultCallback<String> {
    private final String friendId;
    final FriendActivity activity;
    FriendDeleteCallback(FriendActivity activity, String friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
        activity.progDialog.dismiss();

        Utils.saveFriendUpdate(activity.context, result);

        try {
            //在本地数据库查找删除
            DataBaseUtils.deleteFriendChildBeanDB(friendId, activity.context);

            //删除消息记录
            activity.pendingGroupRequest = DataBaseUtils.getMessageListBeanDB(friendId, activity.context);
            if (activity.pendingGroupRequest != null) {
                activity.pendingGroupRequest.delete();
                Utils.saveIsRefreshMessageList(activity.context, true);
            }

            activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
            activity.friendList = DataBaseUtils.getFriendListDB(activity.context);

            activity.refreshGroupList(activity.groupList, activity.friendList, true);
        } catch (Exception e) {
            // Database failures are only logged here, with no toast, unlike the move callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }

}
