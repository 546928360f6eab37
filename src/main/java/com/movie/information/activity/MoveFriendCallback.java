/*
 * Applies a successful FriendTimeTask2 answer that moves a friend to another group. The returned
 * stamp is saved, the friend's local row gets the new group id, and the list is rebuilt from the
 * database so both groups' counts change.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MoveFriendCallback implements ResultCallback<String> {
    final FriendFragment fragment;
    private final String friendId;
    private final String groupId;

    MoveFriendCallback(FriendFragment ffragment, String friendId, String groupId) {
        fragment = ffragment;
        this.friendId = friendId;
        this.groupId = groupId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, String paramString) {
        Utils.saveFriendUpdate(fragment.getActivity(), paramString);
        try {
            // If no local row exists for friendId, the null result throws at the next line, which
            // the catch turns into the database error toast.
            fragment.friendChild = (DataBaseUtils.getFriendChildBeanDB(friendId, fragment.getActivity()));
            fragment.friendChild.setGroupId(groupId);
            fragment.friendChild.save();
            fragment.groupList = (DataBaseUtils.getGroupListDB(fragment.getActivity()));
            fragment.friendList = (DataBaseUtils.getFriendListDB(fragment.getActivity()));
            for (int i = 0; i < fragment.friendList.size(); i++) {
            }
            fragment.refreshFriendList(fragment.groupList, fragment.friendList, true);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(fragment.getActivity(), "数据库操作异常");
        }
    }

    /**
     * No dialog is shown for this task, so a failure only shows the server's message.
     */
    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
        Utils.showToast(fragment.getActivity(), paramString);
    }
}
