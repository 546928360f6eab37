/*
 * Result callback for renaming a friend's remark. On success it saves the returned friend update
 * time and loads the friend and its message-list entry from the database. It writes newRemark to
 * both, and to the in-memory child at the activity's groupPosition and childPosition, then redraws
 * the adapter. On error it dismisses the progress dialog, hides input and toasts msg.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendActivityRenameFriendCallback implements ResultCallback<String> {

    final FriendActivity            activity;
    private final String            friendId;
    private final String            newRemark;

    FriendActivityRenameFriendCallback(FriendActivity activity, String friendId,
        String newRemark) {
        this.activity = activity;
        this.friendId = friendId;
        this.newRemark = newRemark;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> httpTask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> httpTask, String friendTime) {
        activity.progDialog.dismiss();
        Utils.hideInput(activity.context);
        Utils.saveFriendUpdate(activity.context, friendTime);
        try {
            activity.selectedFriend = DataBaseUtils.getFriendChildBeanDB(friendId,
                    activity.context);
            // pendingRequest comes from getMessageListBeanDB for the same friend id and may be
            // null, in which case only the friend record changes.
            activity.pendingRequest = DataBaseUtils.getMessageListBeanDB(
                    friendId, activity.context);
            // If the friend is not in the local database, nothing is changed and no message is
            // shown.
            if (activity.selectedFriend != null) {
                if (activity.pendingRequest != null) {
                    activity.pendingRequest.setRemark(newRemark);
                    activity.pendingRequest.save();
                    // The refresh flag is set only when a message entry was actually changed.
                    Utils.saveIsRefreshMessageList(activity.context, true);
                }
                activity.selectedFriend.setRemark(newRemark);
                activity.selectedFriend.save();
                // The in-memory bean is edited directly, so the list shows the new remark without
                // a reload; the stored positions must still point at this friend.
                activity.groups.get(activity.groupPosition)
                        .getMfiendchild().get(activity.childPosition)
                        .setRemark(newRemark);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Utils.showToast(activity.context, "数据库操作异常");
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> httpTask, Throwable e, String msg) {
        activity.progDialog.dismiss();
        Utils.hideInput(activity.context);
        Utils.showToast(activity.context, msg);
    }
}
