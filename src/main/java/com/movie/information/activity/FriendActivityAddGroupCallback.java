/*
 * Result callback for the add-group request. It shows the activity's progress dialog on start. On
 * success it stores the returned group time, saves a new FriendGroupInfo for the current user and
 * rebuilds the list from the database. On error it toasts the message, hides input and dismisses
 * the progress dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.AddGroupBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendActivityAddGroupCallback implements ResultCallback<AddGroupBean> {
    final FriendActivity   activity;
    /**
     * The local record takes its id from the server result but its name from this field.
     */
    private final String   groupName;
    FriendActivityAddGroupCallback(FriendActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> httpTask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> httpTask, AddGroupBean result) {
        activity.progDialog.dismiss();
        Utils.hideInput(activity.context);
        Utils.saveGroupUpdate(activity.context, result.getGroup_time());
        activity.selectedGroup = new FriendGroupInfo(
                DataBaseUtils.getUid(activity.context),
                result.getGroup_id(), groupName, "0",
                "0");
        activity.selectedGroup.save();
        // A database failure here is only printed: the new group has already been saved, but the
        // on-screen list is not refreshed.
        try {
            activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
            activity.friendList = DataBaseUtils
                    .getFriendListDB(activity.context);
            activity.refreshGroupList(activity.groupList, activity.friendList, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> httpTask, Throwable e, String msg) {
        Utils.showToast(activity.context, msg);
        Utils.hideInput(activity.context);
        activity.progDialog.dismiss();
    }
}
