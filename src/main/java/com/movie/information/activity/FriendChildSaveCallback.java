/*
 * Handles the server reply to moving a friend into another group. On success the returned value is
 * saved as the friend update value, and the local friend record gets the new group id and is
 * saved. Both lists are then reloaded from the database to redraw the grouped list, and any
 * database exception is caught and toasted. onStart does nothing, so no progress dialog appears.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendChildSaveCallback implements ResultCallback<String> {
    private final String friendId, groupId;
    final FriendActivity activity;
    FriendChildSaveCallback(FriendActivity activity, String friendId, String groupId) {
        this.activity = activity;
        this.friendId = friendId;
        this.groupId = groupId;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {}

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
        Utils.saveFriendUpdate(activity.context, result);

        try {
            activity.selectedFriend = DataBaseUtils.getFriendChildBeanDB(friendId, activity.context);
            activity.selectedFriend.setGroupId(groupId);
            activity.selectedFriend.save();

            activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
            activity.friendList = DataBaseUtils.getFriendListDB(activity.context);

            for (int i = 0; i < activity.friendList.size(); i++) {}

            // true is passed here, while the group dialogs pass false when they rebuild the list.
            activity.refreshGroupList(activity.groupList, activity.friendList, true);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(activity.context, "数据库操作异常");
        }
    }

}
