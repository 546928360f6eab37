/*
 * Result callback for deleting a group. On success it records the returned update time, looks the
 * group up locally and finds its index in activity.groups. It then removes the group from the
 * database, passes that group's friends to UpdateFriendListToMyFriendGroupDB and rebuilds the
 * list. The progress dialog is shown on start and dismissed on success or error.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendActivityDeleteGroupCallback implements ResultCallback<String> {

    final FriendActivity            activity;
    private final String            groupId;

    FriendActivityDeleteGroupCallback(FriendActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> httpTask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> httpTask, String result) {
        activity.progDialog.dismiss();
        Utils.saveGroupUpdate(activity.context, result);
        try {
            activity.selectedGroup = DataBaseUtils.getGroupBeanDB(groupId,
                    activity.context);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(activity.context, "数据库操作异常");
            return;
        }
        // If the group is not in the local database, nothing more happens after the update time is
        // saved.
        if (activity.selectedGroup != null) {
            // Every entry is scanned and the last matching index is kept; with no match the index
            // stays 0, so group 0's friends are used. Example: ids a, b, c with b selected gives
            // 1.
            int groupPosition = 0;
            for (int i = 0; i < activity.groups.size(); i++) {
                if (activity.selectedGroup.getGroupId().equals(activity.groups.get(i).getGroupid())) {
                    groupPosition = i;
                }
            }

            try {
                // The return value of deleteGroupBeanDB replaces selectedGroup.
                activity.selectedGroup = DataBaseUtils.deleteGroupBeanDB(
                        activity.selectedGroup.getGroupId(), activity.context);
                // The friends are read from the in-memory groups before groupList and friendList
                // are reloaded below.
                DataBaseUtils.UpdateFriendListToMyFriendGroupDB(
                        activity.groups.get(groupPosition).getMfiendchild(),
                        activity.context);
                activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
                activity.friendList = DataBaseUtils
                        .getFriendListDB(activity.context);
                activity.refreshGroupList(activity.groupList, activity.friendList, true);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showToast(activity.context, "数据库操作异常");
                return;
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> httpTask, Throwable e, String msg) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, msg);
    }
}
